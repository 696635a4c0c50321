package com.veldalix.superschool.hwmerchant.ui.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import lib.goaltall.core.widget.TitleView;

import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Navigation and input helpers for the refund, complaint, store and account screens' job tests. */
public abstract class StoreTestSupport extends AppTestBase {

    /** Fresh seed data each test; SharedPreferencesUtils keeps the previous test's preferences in statics. */
    @Before
    public void freshStart() throws Exception {
        int port = server.port();
        server.stop();
        server = StubServer.start(port);
        for (String name : new String[]{"sharedPreferences", "editor"}) {
            Field f = com.veldalix.super_base.utils.SharedPreferencesUtils.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        // a device knows these types; the OSS SDK sends the one of the uploaded file
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
    }

    /** Taps the home grid entry with this label and returns the screen it opens. */
    protected <T extends Activity> T openHomeMenu(NewMainActivity main, String label) {
        click(main, R.id.tab_view_home);
        RecyclerView rv = main.findViewById(R.id.rv_category);
        View item = row(rv, R.id.tv_menu, label);
        item.findViewById(R.id.ll_menu).performClick();
        idle();
        return next(main);
    }

    /** Switches to the "my" tab, taps the row and returns the screen it opens. */
    protected <T extends Activity> T openMyRow(NewMainActivity main, int rowId) {
        click(main, R.id.tab_view_my);
        click(main, rowId);
        return next(main);
    }

    /** Like next(from), keeping the controller so a test can later bring the screen back to the front. */
    protected static <T extends Activity> ActivityController<T> nextController(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        @SuppressWarnings("unchecked")
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The laid-out row at this position. */
    protected static View item(RecyclerView rv, int position) {
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** The laid-out row of the list whose text view shows this text. */
    protected static View row(RecyclerView rv, int textId, String text) {
        for (int i = 0; i < rowCount(rv); i++) {
            View v = item(rv, i);
            if (v == null) continue;
            TextView tv = v.findViewById(textId);
            if (tv != null && tv.getText().toString().contains(text)) return v;
        }
        throw new AssertionError("no row showing " + text);
    }

    /** Waits until a row of the list shows this text, and returns it. */
    protected static View waitForRow(RecyclerView rv, int textId, String text) {
        View[] found = new View[1];
        waitUntil(() -> {
            try {
                found[0] = row(rv, textId, text);
                return true;
            } catch (AssertionError e) {
                return false;
            }
        });
        return found[0];
    }

    /** Rows of data shown (an empty view does not count). */
    protected static int rowCount(RecyclerView rv) {
        idle();
        if (rv.getAdapter() instanceof BaseQuickAdapter) return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Turns the open wheel picker to the row at index and confirms it. */
    protected static void pickWheel(int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no picker open", d);
        View wheel = d.findViewById(R.id.lv_wheel);
        float h = 44 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, 600 - index * h, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 10, 600 - index * h, 0));
        idle();
        d.findViewById(R.id.tv_ok).performClick();
        idle();
    }

    /** Turns the open date/time wheels (a past year first, so every hour is allowed) and confirms. */
    protected static void pickTime(int hour, int minute) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no time picker open", d);
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(d.findViewById(R.id.np_year), 2020, true);
        turn.invoke(d.findViewById(R.id.np_hour), hour, true);
        turn.invoke(d.findViewById(R.id.np_minute), minute, true);
        d.findViewById(R.id.tv_select).performClick();
        idle();
    }

    /** Taps the right-hand action of the screen's title bar. */
    protected static void titleAction(Activity a) {
        ((TitleView) a.findViewById(R.id.title)).getRightView().performClick();
        idle();
    }

    /** Presses the confirm button of the dialog shown last. */
    protected static void confirmDialog() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idle();
    }

    /** A small real PNG on disk, as a picked photo. */
    protected static String photo(String name) throws Exception {
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 30; y++) img.setRGB(x, y, (x * 6) << 16 | (y * 8) << 8 | (name.hashCode() & 0xff));
        File f = File.createTempFile(name, ".png");
        ImageIO.write(img, "png", f);
        return f.getAbsolutePath();
    }

    /** Opens the picker from the ImagePickerView's add cell and answers it with these files. */
    protected static void pickPhotos(Activity a, View imagePickerView, String... paths) {
        RecyclerView grid = (RecyclerView) ((ViewGroup) imagePickerView).getChildAt(0);
        item(grid, grid.getAdapter().getItemCount() - 1).performClick();
        answerPicker(a, paths);
    }

    /** Answers the picker the screen started last with these files. */
    protected static void answerPicker(Activity a, String... paths) {
        org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no picker started", req);
        ArrayList<String> list = new ArrayList<>();
        for (String p : paths) list.add(p);
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", list));
        idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** True when every comma-separated URL names an object the app put into the OSS bucket. */
    protected static boolean uploaded(String urls) {
        if (urls == null || urls.isEmpty()) return false;
        for (String u : urls.split(",")) {
            String key = u.replaceFirst("^https?://[^/]+/", "");
            if (server.store().get("ossObject", key) == null) return false;
        }
        return true;
    }

    protected static JSONObject row(String table, String id) {
        return server.store().get(table, id);
    }
}
