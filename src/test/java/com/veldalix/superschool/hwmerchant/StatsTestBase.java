package com.veldalix.superschool.hwmerchant;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.http.OkHttpUtils;
import com.veldalix.super_base.widget.loopview.LoopView;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;

import okhttp3.OkHttpClient;
import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/** Statistics and wallet jobs: fresh seed data per test, orders and wallet rows of the seeded shop, the way in from home. */
public abstract class StatsTestBase extends AppTestBase {
    protected static final String SHOP = "300001";
    protected static final String TODAY = LocalDate.now().toString();

    @Before
    public void freshData() throws Exception {
        int port = server.port();
        server.stop();
        server = StubServer.start(port);
    }

    /** The shop starts without orders: each test brings its own. */
    protected static void noOrders() {
        server.store().table("orderManager").clear();
    }

    protected static String daysAgo(int n) {
        return LocalDate.now().minusDays(n).toString();
    }

    /** A paid order of the shop; fields given as name, value pairs on top of zero amounts. */
    protected static JSONObject order(String code, String payTime, Object... fields) {
        JSONObject o = new JSONObject(true);
        o.put("merchantId", SHOP);
        o.put("merchantCode", "M300001");
        o.put("merchantName", "国通便利店");
        o.put("orderCode", code);
        o.put("orderStatus", "已完成");
        o.put("payStatus", "是");
        o.put("deliveryMode", "配送");
        o.put("refundStatus", 0);
        o.put("payMethod", "微信支付");
        o.put("orderTime", payTime);
        o.put("createTime", payTime);
        o.put("payTime", payTime);
        for (int i = 0; i < fields.length; i += 2) o.put((String) fields[i], fields[i + 1]);
        return server.store().insert("orderManager", o);
    }

    protected static void walletRecord(String table, String direction, String serviceType, String amount, String time) {
        JSONObject r = new JSONObject(true);
        r.put("merchantId", SHOP);
        r.put("type", "3");
        r.put("serviceType", serviceType);
        r.put("flowDirection", direction);
        r.put("changeBalance", amount);
        r.put("createTime", time);
        server.store().insert(table, r);
    }

    /** Logs in and taps the home menu entry. */
    protected <T extends Activity> T fromHome(String entry) {
        NewMainActivity main = loginFromStart();
        waitUntil(() -> menuItem(main, entry) != null);
        menuItem(main, entry).performClick();
        idle();
        return next(main);
    }

    protected static View menuItem(Activity a, String name) {
        View v = findText(a.getWindow().getDecorView(), name);
        while (v != null && v.getId() != R.id.ll_menu) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void click(View v) {
        assertNotNull(v);
        v.performClick();
        idle();
    }

    /** Idles until no request is in flight and every answer has been handled. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 10000;
        int calm = 0;
        try {
            Field f = OkHttpUtils.class.getDeclaredField("client");
            f.setAccessible(true);
            OkHttpClient client = (OkHttpClient) f.get(OkHttpUtils.getInstance());
            while (System.currentTimeMillis() < end) {
                idle();
                if (client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0) {
                    if (++calm >= 3) return;
                } else {
                    calm = 0;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("requests still running");
    }

    protected static Dialog dialog() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** Turns the latest period wheel (DialogWheelPicker) down by rows and confirms. */
    protected static void pickWheel(int rows) {
        Dialog d = dialog();
        LoopView wheel = d.findViewById(com.veldalix.super_base.R.id.l_wheel);
        if (rows > 0) {
            float step = 44 * wheel.getResources().getDisplayMetrics().density;
            long t = SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_MOVE, 50, 300 - step * rows, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 6000, MotionEvent.ACTION_UP, 50, 300 - step * rows, 0));
            idle();
        }
        click(d.findViewById(com.veldalix.super_base.R.id.d_ok));
    }

    protected static int rows(Activity a, int rvId) {
        RecyclerView rv = a.findViewById(rvId);
        return rv.getAdapter().getItemCount();
    }

    /** The text of a view in a laid-out row. */
    protected static String rowText(Activity a, int rvId, int position, int viewId) {
        RecyclerView rv = a.findViewById(rvId);
        idleFor(50);
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", vh);
        return ((TextView) vh.itemView.findViewById(viewId)).getText().toString();
    }
}
