package com.support.core.utils;

import java.math.BigDecimal;

/**
 * Number formatting.
 */
public class DataConver {

    /** "12.345" gives "12.35" (half up); empty or non-numeric text gives "0.00". */
    public static String doubleConverTwoDecimal(String value) {
        try {
            return new BigDecimal(value.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }
}
