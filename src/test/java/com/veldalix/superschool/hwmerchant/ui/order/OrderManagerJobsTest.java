/*
 * Exercises OrderManagerActivity, whose tabs each hold an OrderFragment tagged with its position.
 * The test accepts an order in the pending tab (0), serves one in the running tab (1) and filters
 * the history tab (3) down to a single day. The fragments load from the stub server
 * asynchronously, so every action is followed by a wait on the list or on the stored order.
 */
package com.veldalix.superschool.hwmerchant.ui.order;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.hwmerchant.OrderAppTestBase;
import com.veldalix.superschool.hwmerchant.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** The legacy order management screen (nothing in the live app starts it). */
public class OrderManagerJobsTest extends OrderAppTestBase {

    /**
     * Selecting a tab creates its fragment only after the looper runs, hence idle(). The fragment
     * is then found by its "tag" argument, which holds the position as a string, for example "3"
     * for history.
     */
    private static OrderFragment tab(OrderManagerActivity a, int position) {
        ((TabLayout) a.findViewById(R.id.tb_base)).getTabAt(position).select();
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && String.valueOf(position).equals(f.getArguments().getString("tag"))) return (OrderFragment) f;
        }
        throw new AssertionError("no tab " + position);
    }

    private static void pickToday(View dateLabel) {
        click(dateLabel);
        // Confirms the date dialog without moving its wheels, so the label takes the dialog's
        // preset date; the test relies on that date being today.
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.tv_select));
    }

    @Test
    public void acceptServeAndHistoryByDate() {
        loginFromStart();
        OrderManagerActivity a = Robolectric.buildActivity(OrderManagerActivity.class).setup().get();

        RecyclerView pending = list(tab(a, 0), R.id.rvBase);
        // The pending tab lists 800007, 800002, 800001 in that order. Accepting 800001 leaves two
        // rows and moves it to the running tab.
        waitUntil(() -> ids(pending).equals(java.util.Arrays.asList("800007", "800002", "800001")));
        click(row(pending, "800001").findViewById(R.id.tv_pick));
        waitUntil(() -> ids(pending).size() == 2);
        assertEquals("待发货", order("800001").getString("orderStatus"));

        RecyclerView running = list(tab(a, 1), R.id.rvBase);
        waitUntil(() -> ids(running).contains("800001"));
        View serve = row(running, "800003").findViewById(R.id.tv_pick);
        assertEquals("出餐", ((TextView) serve).getText().toString());
        click(serve);
        waitUntil(() -> order("800003").getString("goodsSuccessTime") != null);
        waitUntil(() -> row(running, "800003").findViewById(R.id.tv_pick).getVisibility() == View.GONE);

        // The id compared later comes from the hook reply, whose "body" field is itself a JSON
        // string that is parsed again to read "id".
        String today = JSON.parseObject(JSON.parseObject(hook("order/new?merchantId=300001")).getString("body")).getString("id");
        OrderFragment history = tab(a, 3);
        RecyclerView done = list(history, R.id.rvBase);
        // History first shows ten orders. Setting both start and end to today narrows it to the
        // one order whose id was read above.
        waitUntil(() -> ids(done).size() == 10);
        pickToday(history.getView().findViewById(R.id.tv_bfbl_startTime));
        pickToday(history.getView().findViewById(R.id.tv_bfbl_endTime));
        waitUntil(() -> ids(done).equals(Collections.singletonList(today)));
    }
}
