package com.veldalix.superschool.hwmerchant;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.super_base.widget.loopview.LoopView;
import com.veldalix.superschool.hwmerchant.bean.OrderListBean;
import com.veldalix.superschool.hwmerchant.print.DeviceConnFactoryManager;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;
import com.veldalix.superschool.hwmerchant.ui.fragment.FmOrderDetails;
import com.veldalix.superschool.hwmerchant.ui.login.LoginActivity;
import com.veldalix.superschool.hwmerchant.ui.login.SplashActivity;
import com.veldalix.superschool.hwmerchant.utils.TTSUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Message;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Order jobs: a freshly seeded server for every test, and helpers to reach the order tab, rows, dialogs, pushes. */
public abstract class OrderAppTestBase extends AppTestBase {

    @Before
    public void freshServer() throws Exception {
        int port = server.port();
        server.stop();
        server = StubServer.start(port);
        List<?> receivers = (List<?>) field(JMessageClient.class, "receivers").get(null);
        receivers.clear();
    }

    /** What the main screen's onDestroy releases (the app process of the next test starts without them). */
    @After
    public void releaseDevices() {
        DeviceConnFactoryManager.closeAllPort();
        TTSUtils.getInstance().onDestroy();
    }

    /** First launch: the privacy terms are accepted (push, IM and speech start), then the merchant logs in. */
    protected NewMainActivity firstLaunchLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        idleFor(1600);
        LoginActivity login = next(splash);
        ((TextView) login.findViewById(R.id.et_account)).setText("merchant01");
        ((TextView) login.findViewById(R.id.et_pwd)).setText("123456");
        click(login, R.id.tv_login);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    protected static void click(View v) {
        assertNotNull(v);
        v.performClick();
        idle();
    }

    /** The order tab of the main screen, then the page with this label. */
    protected FmOrderDetails orderTab(NewMainActivity main, String label) {
        click(main, R.id.tab_view_order);
        ViewGroup tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            if (label.equals(((TextView) ((ViewGroup) tab).getChildAt(0)).getText().toString())) click(tab);
        }
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof FmOrderDetails && label.equals(f.getArguments().getString("tag"))) return (FmOrderDetails) f;
        }
        throw new AssertionError("no order tab " + label);
    }

    protected static RecyclerView list(Fragment page, int rvId) {
        return page.getView().findViewById(rvId);
    }

    @SuppressWarnings("unchecked")
    protected static List<OrderListBean> rows(RecyclerView rv) {
        return ((BaseQuickAdapter<OrderListBean, ?>) rv.getAdapter()).getData();
    }

    protected static List<String> ids(RecyclerView rv) {
        List<String> ids = new ArrayList<>();
        for (OrderListBean o : rows(rv)) ids.add(o.getId());
        return ids;
    }

    /** The row showing this order, laid out as on a tall screen. */
    protected static View row(RecyclerView rv, String orderId) {
        int pos = ids(rv).indexOf(orderId);
        if (pos < 0) throw new AssertionError("order " + orderId + " not listed: " + ids(rv));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 30000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    protected static JSONObject order(String id) {
        return server.store().get("orderManager", id);
    }

    /** A test hook of the server (what the buyer, the rider or the IM service does); answers its data. */
    protected static String hook(String pathAndQuery) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/_test/" + pathAndQuery).openConnection();
            try (InputStream in = c.getInputStream()) {
                JSONObject reply = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
                assertEquals(reply.toJSONString(), true, reply.getBooleanValue("flag"));
                return reply.getString("data");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The IM service delivers a message with this content to the shop's account, on its own thread as JMessage does. */
    protected static void push(String content) throws InterruptedException {
        TextContent text = new TextContent("");
        text.setStringExtra("content", content);
        Thread t = new Thread(() -> JMessageClient.deliverEvent(new MessageEvent(new Message(text))));
        t.start();
        t.join();
    }

    private static TextToSpeech engineUp;

    /** What the speech engine said last (the iFlytek stand-in speaks through TextToSpeech); the engine comes up when first asked. */
    protected static String spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts == null) return null;
        if (tts != engineUp) {
            engineUp = tts;
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            idle();
        }
        return shadowOf(tts).getLastSpokenText();
    }

    /** Turns the wheel of the bottom picker by this many rows (a slow drag), then confirms it. */
    protected static void pickWheel(int rows) {
        Dialog d = ShadowDialog.getLatestDialog();
        LoopView wheel = d.findViewById(com.veldalix.super_base.R.id.l_wheel);
        float step = 44 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_MOVE, 50, 300 - step * rows, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 6000, MotionEvent.ACTION_UP, 50, 300 - step * rows, 0));
        idle();
        click(d.findViewById(com.veldalix.super_base.R.id.d_ok));
    }

    /** The first view under root showing exactly this text. */
    protected static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the text as a user would: the tap lands on the view (or the enclosing one) that listens. */
    protected static void clickText(Activity a, String text) {
        View v = viewWithText(a.getWindow().getDecorView(), text);
        assertNotNull("no text " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    protected static void saveLocalPrinter(String mac) {
        com.veldalix.super_base.utils.SharedPreferencesUtils.put("DEVICE_BLUETOOTH_ADDRESS", mac);
        com.veldalix.super_base.utils.SharedPreferencesUtils.put("DEVICE_BLUETOOTH_NAME", "GP-58");
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) out.write(b, 0, n);
        return out.toByteArray();
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
