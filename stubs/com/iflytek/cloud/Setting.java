// Stand-in for iFlytek MSC (com.iflytek.cloud.Setting): SDK log switch.
package com.iflytek.cloud;

public class Setting {
    private static boolean sShowLog = true;

    public static void setShowLog(boolean show) {
        sShowLog = show;
    }
}
