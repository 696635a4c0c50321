package com.veldalix.super_base.utils;

/**
 * Number parsing for form fields: empty or bad text gives 0.
 */
public class ParseUtils {

    public static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
