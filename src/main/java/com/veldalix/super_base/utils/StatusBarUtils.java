package com.veldalix.super_base.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Dark (light-mode) or light status bar icons. Type 3 = Android 6.0+ system flag; 0 = not supported.
 */
public class StatusBarUtils {

    /** Returns the type this device supports, for the two methods below. */
    public static int statusBarLightMode(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 3 : 0;
    }

    /** Dark icons on a light status bar. */
    public static void statusBarLightMode(Activity activity, int type) {
        setLightFlag(activity, type, true);
    }

    /** Light icons on a dark status bar. */
    public static void statusBarDarkMode(Activity activity, int type) {
        setLightFlag(activity, type, false);
    }

    private static void setLightFlag(Activity activity, int type, boolean light) {
        if (type != 3 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
