package com.veldalix.superschool.hwmerchant.ui.store;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;

import java.lang.reflect.Method;

/** Helpers for the refund, complaint, store and account screens' job tests: rows by text, time wheels, uploaded files. */
public abstract class StoreTestSupport extends AppTestBase {

    /** The list of the host's tab page of this kind. */
    protected static RecyclerView list(FragmentActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.rvBase);
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /** The laid-out row of the list whose text view shows this text. */
    protected static View row(RecyclerView rv, int textId, String text) {
        for (int i = 0; i < rowCount(rv); i++) {
            TextView tv = item(rv, i).findViewById(textId);
            if (tv != null && tv.getText().toString().contains(text)) return item(rv, i);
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

    /** Turns the open date/time wheels (a past year first, so every hour is allowed) and confirms. */
    protected static void pickTime(int hour, int minute) throws Exception {
        Dialog d = dialog();
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(d.findViewById(R.id.np_year), 2020, true);
        turn.invoke(d.findViewById(R.id.np_hour), hour, true);
        turn.invoke(d.findViewById(R.id.np_minute), minute, true);
        click(d.findViewById(R.id.tv_select));
    }

    /** Waits until the app has put this many objects into the OSS bucket and handled the answers. */
    protected static void waitUploads(int n) {
        waitUntil(() -> server.store().all("ossObject").size() == n);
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
