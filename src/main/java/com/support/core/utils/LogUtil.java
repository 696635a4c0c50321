/*
 * Info-level logging with a default tag or one the caller supplies.
 */
package com.support.core.utils;

import android.util.Log;

/**
 * Info-level logging.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void i(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
