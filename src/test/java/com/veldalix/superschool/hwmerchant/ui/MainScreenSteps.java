package com.veldalix.superschool.hwmerchant.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldalix.super_base.utils.SharedPreferencesUtils;
import com.veldalix.super_base.widget.loopview.LoopView;
import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.ui.fragment.FmHome;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps on the main screen shared by its job tests. */
public abstract class MainScreenSteps extends AppTestBase {

    /** SharedPreferencesUtils keeps the previous test's preferences (its signed-in user) in statics. */
    @Before
    public void forgetCachedPreferences() throws Exception {
        for (String name : new String[]{"sharedPreferences", "editor"}) {
            Field f = SharedPreferencesUtils.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    protected static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    protected static boolean shown(Fragment f) {
        return !f.isHidden() && f.getView() != null && f.getView().getVisibility() == View.VISIBLE;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Logs in and waits until the home tab shows the shop and its announcements. */
    protected NewMainActivity loginAndLoadHome() {
        NewMainActivity main = loginFromStart();
        View home = fragment(main, FmHome.class).getView();
        waitUntil(() -> "国通便利店".equals(text(home, R.id.tv_item_fm_pd_name))
                && count(home, R.id.rv_notification) > 0 && !text(home, R.id.tv_fm_sh_name3).isEmpty());
        return main;
    }

    protected static int count(View root, int recyclerId) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(recyclerId)).getAdapter();
        return a == null ? 0 : a.getItemCount();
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

    /** Taps the text as a user would: the nearest clickable view holding it gets the click. */
    protected static void tapText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no text " + text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    protected static Class<?> startedClass(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", i);
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The tip dialog showing now (loading dialogs are skipped), or null. */
    protected static TipDialog tip() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof TipDialog && d.isShowing() ? (TipDialog) d : null;
    }

    protected static String tipText() {
        TipDialog d = tip();
        return d == null ? null : ((TextView) d.findViewById(R.id.tv_content)).getText().toString();
    }

    protected static void waitTip(String text) {
        waitUntil(() -> tipText() != null && tipText().contains(text));
    }

    protected static void tipOk() {
        tip().findViewById(R.id.tv_ok).performClick();
        idle();
    }

    /** Drags the wheel of the showing picker down the list by some rows and lets it settle, then taps OK. */
    protected static void pick(int rows) {
        Dialog d = ShadowDialog.getLatestDialog();
        LoopView lv = d.findViewById(R.id.lv_wheel);
        int h = (int) (44 * lv.getResources().getDisplayMetrics().density);
        long t = SystemClock.uptimeMillis();
        float y = 400;
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int i = 1; i <= rows; i++) {
            lv.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000L * i, MotionEvent.ACTION_MOVE, 50, y - h * i, 0));
        }
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000L * rows + 1000, MotionEvent.ACTION_UP, 50, y - h * rows, 0));
        idle();
        assertEquals(rows, lv.getSelectedItem());
        d.findViewById(R.id.tv_ok).performClick();
        idle();
    }
}
