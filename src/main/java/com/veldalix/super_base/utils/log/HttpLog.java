/*
 * Sends HTTP log lines at each Android log level under one fixed tag, and skips every call while
 * isPrint is false.
 */
package com.veldalix.super_base.utils.log;

import android.util.Log;

public class HttpLog {
    private static final String TAG = "LKHTTP_TAG";
    /**
     * This public switch is read on every call; set it to false to silence all output.
     */
    public static boolean isPrint = true;

    public static synchronized void v(String log) {
        if (isPrint) {
            Log.v(TAG, log);
        }
    }

    public static synchronized void d(String log) {
        if (isPrint) {
            Log.d(TAG, log);
        }
    }

    public static synchronized void i(String log) {
        if (isPrint) {
            Log.i(TAG, log);
        }
    }

    public static synchronized void w(String log) {
        if (isPrint) {
            Log.w(TAG, log);
        }
    }

    public static synchronized void e(String log) {
        if (isPrint) {
            Log.e(TAG, log);
        }
    }
}
