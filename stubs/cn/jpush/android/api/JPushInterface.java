// Stand-in for JPush (cn.jpush.android.api.JPushInterface): a local no-op push client; no network.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static Context sContext;
    private static boolean sDebugMode;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }
}
