package com.veldalix.super_base.utils;

import android.content.Context;

/**
 * Screen sizes without a caller context: reads the application context (see LKToastUtil).
 */
public class LKScreenUtil {

    public static int getScreenWidth() {
        return LKToastUtil.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        Context context = LKToastUtil.getContext();
        return DensityUtils.dp2px(context, dp);
    }
}
