/*
 * Shows short or long toasts from any thread using an application-wide context, so callers need no
 * Activity.
 */
package com.veldalix.super_base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.veldalix.super_base.app.GTBaseApplication;
import com.veldalix.super_base.http.CommonMoudle;

/**
 * Toasts on the application context (GTBaseApplication's, else the one given to CommonMoudle.init).
 */
public class LKToastUtil {

    static Context getContext() {
        // GTBaseApplication.appContext is used when set; otherwise CommonMoudle's context is used,
        // and this may still be null before either is initialised.
        return GTBaseApplication.appContext != null ? GTBaseApplication.appContext : CommonMoudle.getAppContext();
    }

    public static void showToastShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        final Context context = getContext();
        // Without any context the toast is dropped silently.
        if (context == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, duration).show();
        } else {
            // Off the main thread the toast is posted to the main looper, because Toast needs a
            // thread with a Looper to show.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, duration).show();
                }
            });
        }
    }
}
