package com.veldalix.superschool.hwmerchant.ui.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Query;
import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the goods screens: fresh seed data per test, the way in from the home menu, rows, wheels, dialogs. */
public abstract class GoodsTestBase extends AppTestBase {

    @Before
    public void freshData() throws Exception {
        int port = server.port();
        server.stop();
        server = StubServer.start(port);
    }

    /** From the start: log in, then home → 商品管理, with the categories and the first category's goods loaded. */
    protected GoodsManagerActivity openGoods() {
        NewMainActivity main = loginFromStart();
        waitUntil(() -> menuItem(main, "商品管理") != null);
        menuItem(main, "商品管理").performClick();
        idle();
        GoodsManagerActivity gm = next(main);
        waitUntil(() -> data(gm, R.id.rv_goods_class).size() > 3 && !data(gm, R.id.rv_goods).isEmpty());
        return gm;
    }

    /** The goods manager's title menu entry (分类管理 / 批量修改). */
    protected <T extends Activity> T titleMenu(GoodsManagerActivity gm, String entry) {
        rightOfTitle(gm);
        View menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        findText(menu, entry).performClick();
        idle();
        return next(gm);
    }

    static View menuItem(Activity a, String name) {
        View v = findText(a.getWindow().getDecorView(), name);
        while (v != null && v.getId() != R.id.ll_menu) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static void rightOfTitle(Activity a) {
        ((TitleView) a.findViewById(R.id.title)).getRightView().performClick();
        idle();
    }

    static <T> List<T> data(Activity a, int rvId) {
        return data((RecyclerView) a.findViewById(rvId));
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> data(RecyclerView rv) {
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    /** The row's view, once the list has laid it out. */
    static View row(RecyclerView rv, int position) {
        idleFor(50);
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", vh);
        return vh.itemView;
    }

    static RecyclerView.ViewHolder vh(RecyclerView rv, int position) {
        row(rv, position);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** The add-good screen, opened with the add button of 商品管理. */
    protected AddGoodActivity openAdd(GoodsManagerActivity gm) {
        gm.findViewById(R.id.btn_big_data).performClick();
        idle();
        return next(gm);
    }

    /** Taps the field until its picker opens (its list may still be loading), then picks the row. */
    static void choose(Activity a, int fieldId, String pickerTitle, int index) {
        waitUntil(() -> {
            a.findViewById(fieldId).performClick();
            idle();
            return showing(pickerTitle);
        });
        pickWheel(index);
    }

    static void tapRow(RecyclerView rv, int position) {
        row(rv, position).performClick();
        idle();
    }

    static void tapInRow(RecyclerView rv, int position, int viewId) {
        row(rv, position).findViewById(viewId).performClick();
        idle();
    }

    static Dialog dialog() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** Turns the latest wheel dialog to the row and confirms, as a finger would. */
    static void pickWheel(int index) {
        Dialog d = dialog();
        View wheel = d.findViewById(com.veldalix.super_base.R.id.lv_wheel);
        if (index > 0) {
            float step = 44 * wheel.getResources().getDisplayMetrics().density;
            long t = SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20000, MotionEvent.ACTION_MOVE, 10, 400 - step * index, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 40000, MotionEvent.ACTION_UP, 10, 400 - step * index, 0));
            idle();
        }
        d.findViewById(com.veldalix.super_base.R.id.tv_ok).performClick();
        idle();
    }

    /** Drags a number wheel upwards by a few rows (later values), slowly, as a finger would. */
    static void dragUp(View wheel) {
        idleFor(100);
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10000, MotionEvent.ACTION_MOVE, x, y - 40, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20000, MotionEvent.ACTION_MOVE, x, y - wheel.getHeight(), 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 30000, MotionEvent.ACTION_UP, x, y - wheel.getHeight(), 0));
        idleFor(2000);
    }

    /** Types into the latest AddCateGoryDialog and confirms. */
    static void enterInDialog(String text) {
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.et_name)).setText(text);
        d.findViewById(R.id.tv_ok).performClick();
        idle();
    }

    static boolean showing(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) return true;
        }
        return false;
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A picture chosen in the picker: a small PNG file on the device, one colour per name. */
    static String picture(String name) throws Exception {
        File f = new File(System.getProperty("java.io.tmpdir"), name + System.nanoTime() + ".png");
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xff000000 | name.hashCode());
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    /** The picker the activity opened last answers with these paths. */
    static void pickerReturns(Activity a, String... paths) {
        Intent request = shadowOf(a).getNextStartedActivity();
        assertNotNull("no picker opened", request);
        Intent result = new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Arrays.asList(paths)));
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, result);
        idle();
    }

    static List<JSONObject> rows(String table, String field, String value, String orderBy) {
        Query q = new Query().where(field, "EQ", value);
        if (orderBy != null) q.orders.add(new String[]{orderBy, "asc"});
        return server.store().query(table, q).rows;
    }

    static JSONObject good(String name) {
        List<JSONObject> l = rows("mallGoods", "goodsName", name, null);
        return l.isEmpty() ? null : l.get(0);
    }

    static List<String> names(List<?> beans, String field) {
        List<String> out = new ArrayList<>();
        for (Object b : beans) out.add(((JSONObject) JSONObject.toJSON(b)).getString(field));
        return out;
    }
}
