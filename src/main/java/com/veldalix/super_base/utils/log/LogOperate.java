package com.veldalix.super_base.utils.log;

import android.util.Log;

/**
 * Error-level logging that is silent unless debug is switched on (GTBaseApplication does).
 */
public class LogOperate {
    private static final String TAG = "LogOperate";
    private static boolean isDebug = false;

    public static void setIsDebug(boolean debug) {
        isDebug = debug;
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }
}
