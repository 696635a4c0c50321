/*
 * Helpers for order tests that drive the app's order tab and the test server. Navigation clicks
 * the order tab, then the tab page with a given label, and finds that page's fragment by its "tag"
 * argument. The RecyclerView helpers read the list's rows as OrderListBean and map an order id to
 * its adapter position and row view. Server-side events are triggered through HTTP hooks under
 * /_test/, and IM arrivals are delivered as JMessage events on a worker thread. The local printer
 * is chosen by storing its Bluetooth address in shared preferences before the app reads it.
 */
package com.veldalix.superschool.hwmerchant;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.bean.OrderListBean;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;
import com.veldalix.superschool.hwmerchant.ui.fragment.FmOrderDetails;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Message;

import static org.junit.Assert.assertEquals;

/** Order jobs: the order tab, its rows, the orders on the server, what the buyer, the rider or the IM service does. */
public abstract class OrderAppTestBase extends AppTestBase {

    /** The order tab of the main screen, then the page with this label. */
    protected FmOrderDetails orderTab(NewMainActivity main, String label) {
        // The order tab is clicked first, and the tab strip and pages are looked up only after
        // that click.
        click(main, R.id.tab_view_order);
        ViewGroup tabs = main.findViewById(R.id.tabLayout);
        // Each tab's first child is cast to TextView and its text compared exactly with the label.
        // There is no break, so every tab whose label matches gets clicked.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            if (label.equals(((TextView) ((ViewGroup) tab).getChildAt(0)).getText().toString())) click(tab);
        }
        // The page is matched by its "tag" fragment argument, not by tab position. An
        // FmOrderDetails fragment without arguments would throw a NullPointerException here.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof FmOrderDetails && label.equals(f.getArguments().getString("tag"))) return (FmOrderDetails) f;
        }
        throw new AssertionError("no order tab " + label);
    }

    /**
     * getView is null until the fragment's view has been created, so the page must already be
     * shown.
     */
    protected static RecyclerView list(Fragment page, int rvId) {
        return page.getView().findViewById(rvId);
    }

    protected static List<OrderListBean> rows(RecyclerView rv) {
        return data(rv);
    }

    /**
     * Ids come back in adapter order, so an id's index in this list is its row position.
     */
    protected static List<String> ids(RecyclerView rv) {
        List<String> ids = new ArrayList<>();
        for (OrderListBean o : rows(rv)) ids.add(o.getId());
        return ids;
    }

    /** The row showing this order. */
    protected static View row(RecyclerView rv, String orderId) {
        // indexOf gives the first row with that id. When the id is absent, the failure lists every
        // id currently shown.
        int pos = ids(rv).indexOf(orderId);
        if (pos < 0) throw new AssertionError("order " + orderId + " not listed: " + ids(rv));
        return item(rv, pos);
    }

    protected static JSONObject order(String id) {
        // Reads the order straight from the server's "orderManager" table by id, not from what the
        // app displays.
        return server.store().get("orderManager", id);
    }

    /** A test hook of the server (what the buyer, the rider or the IM service does); answers its data. */
    protected static String hook(String pathAndQuery) {
        try {
            // pathAndQuery is appended as given, so callers must URL-encode values themselves, as
            // the push tests do for the goods list.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/_test/" + pathAndQuery).openConnection();
            try (InputStream in = c.getInputStream()) {
                JSONObject reply = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
                // The hook must answer with flag true. On failure, the whole reply JSON becomes
                // the assertion message.
                assertEquals(reply.toJSONString(), true, reply.getBooleanValue("flag"));
                return reply.getString("data");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The IM service delivers a message with this content to the shop's account, on its own thread as JMessage does. */
    protected static void push(String content) throws InterruptedException {
        // The payload travels in the "content" string extra; the text body itself is empty.
        TextContent text = new TextContent("");
        text.setStringExtra("content", content);
        // Delivery runs on a new thread that is joined, so push returns only after deliverEvent
        // has returned on that thread. Work the handlers post to the main looper may still be
        // pending.
        Thread t = new Thread(() -> JMessageClient.deliverEvent(new MessageEvent(new Message(text))));
        t.start();
        t.join();
    }

    protected static void saveLocalPrinter(String mac) {
        // Saves the fake printer's address together with a fixed device name under the keys the
        // app reads for its Bluetooth printer.
        com.veldalix.super_base.utils.SharedPreferencesUtils.put("DEVICE_BLUETOOTH_ADDRESS", mac);
        com.veldalix.super_base.utils.SharedPreferencesUtils.put("DEVICE_BLUETOOTH_NAME", "GP-58");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // Reads until read returns -1. With a non-empty buffer, read blocks until at least one
        // byte arrives, so the loop does not stop early on a slow stream.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) out.write(b, 0, n);
        return out.toByteArray();
    }
}
