/*
 * Holds two shared key constants, each string equal to its own field name.
 */
package com.veldalix.superschool.hwmerchant.utils;

public class IntentKey {

    public static final String START_TIME = "START_TIME";

    public static final String END_TIME = "END_TIME";
}
