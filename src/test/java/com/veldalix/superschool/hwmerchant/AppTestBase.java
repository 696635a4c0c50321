package com.veldalix.superschool.hwmerchant;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.db.SharePreferenceTools;
import com.veldalix.super_base.utils.SharedPreferencesUtils;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;
import com.veldalix.superschool.hwmerchant.ui.login.LoginActivity;
import com.veldalix.superschool.hwmerchant.ui.login.SplashActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Starts the replacement server on the port net.json names and runs the app from SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        // SharedPreferencesUtils caches the first test's preferences in static fields: drop them so each test starts clean.
        for (String f : new String[]{"sharedPreferences", "editor"}) {
            Field field = SharedPreferencesUtils.class.getDeclaredField(f);
            field.setAccessible(true);
            field.set(null, null);
        }
        if (server == null) {
            server = StubServer.start(netJsonPort());
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    private static int netJsonPort() throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("net.json")) {
            String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            JSONObject cfg = JSONArray.parseArray(text).getJSONObject(0);
            return new URI(cfg.getString("o2o")).getPort();
        }
    }

    /** Launch after the privacy terms were shown: SplashActivity routes on the stored user. */
    protected Activity launch() {
        SharePreferenceTools.editBooleanValue("GUIDE_DATA", RuntimeEnvironment.getApplication(), true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(1600);
        return next(splash);
    }

    /** Starts the activity that {@code from} started last, as the system would. */
    protected <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        try {
            @SuppressWarnings("unchecked")
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** From the start: the login screen, account and password of the seeded merchant, then the main screen. */
    protected NewMainActivity loginFromStart() {
        LoginActivity login = (LoginActivity) launch();
        ((TextView) login.findViewById(R.id.et_account)).setText("merchant01");
        ((TextView) login.findViewById(R.id.et_pwd)).setText("123456");
        click(login, R.id.tv_login);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        NewMainActivity main = next(login);
        assertEquals(NewMainActivity.class, main.getClass());
        return main;
    }

    protected void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    protected static void idleFor(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Idles the main looper while the app's requests run on OkHttp's threads, until the condition holds. */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                idle();
                if (condition.call()) return;
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
