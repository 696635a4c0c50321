package com.support.core.base.common;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Map;

/**
 * Application base: keeps the application context for the library and sends app-wide broadcasts.
 */
public class BaseApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getBseContext() {
        return appContext;
    }

    /**
     * Sends a broadcast with the given action; every map entry becomes an extra (String values as
     * String, others as Serializable).
     */
    public static void LiAC_SendBroad(String action, Map<String, Object> map) {
        if (appContext == null) {
            return;
        }
        Intent intent = new Intent(action);
        if (map != null) {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() instanceof String) {
                    intent.putExtra(e.getKey(), (String) e.getValue());
                } else {
                    intent.putExtra(e.getKey(), (Serializable) e.getValue());
                }
            }
        }
        appContext.sendBroadcast(intent);
    }
}
