/*
 * Static helpers that read, write and remove settings in one private SharedPreferences file. Each
 * call opens the file by name, so callers hold no state.
 */
package com.support.core.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings kept in one SharedPreferences file. Missing strings read as "", missing
 * booleans as false.
 */
public class SharePreferenceTools {

    /**
     * Every helper uses this file name, so all keys share one namespace.
     */
    private static final String SP_NAME = "lib_config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringValue(String key, Context context) {
        return sp(context).getString(key, "");
    }

    public static void editStringValue(String key, Context context, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following read in the same process sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBooleanValue(String key, Context context) {
        return sp(context).getBoolean(key, false);
    }

    public static void editBooleanValue(String key, Context context, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * After removal, the getters return their defaults again: "" or false.
     */
    public static void delConfig(String key, Context context) {
        sp(context).edit().remove(key).apply();
    }
}
