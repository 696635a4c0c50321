/*
 * Tests the order tabs by logging in from the start and driving the UI against the server object
 * the base class provides. The helper loaded waits for a tab's rv_shop list to reach an exact row
 * count and then returns that list. The tests compare order ids in display order, page and refresh
 * the full list, and accept a pending order after dialling its buyer. The last test triggers a
 * receipt print and checks the job that appears in the server's store.
 */
package com.veldalix.superschool.hwmerchant.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldalix.superschool.hwmerchant.OrderAppTestBase;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The four order tabs of the main screen (with calling the buyer), accepting an order, the cloud printer receipt. */
public class OrderTabJobsTest extends OrderAppTestBase {

    /**
     * The count must match exactly, so a tab that shows more rows than expected also fails the
     * wait; callers pass the number of orders that tab should hold.
     */
    private static RecyclerView loaded(FmOrderDetails page, int count) {
        RecyclerView rv = list(page, R.id.rv_shop);
        waitUntil(() -> rows(rv).size() == count);
        return rv;
    }

    /**
     * Ids are compared as a List, so the order the list shows them in matters, not only which ids
     * are present.
     */
    @Test
    public void browseOrdersByState() throws Exception {
        NewMainActivity main = loginFromStart();
        assertEquals(Arrays.asList("800007", "800002", "800001"), ids(loaded(orderTab(main, "待接单"), 3)));
        assertEquals(Arrays.asList("800008", "800003", "800004", "800009"), ids(loaded(orderTab(main, "代发配送"), 4)));
        assertEquals(Arrays.asList("800006", "800011"), ids(loaded(orderTab(main, "退款订单"), 2)));

        FmOrderDetails all = orderTab(main, "全部订单");
        RecyclerView rv = loaded(all, 10);
        Thread.sleep(300);
        idle();
        SmartRefreshLayout refresh = all.getView().findViewById(R.id.sl_alq_te_refreshLayout);
        // Loading more takes the list from the first 10 rows to 13; 800013 ends up last, at index
        // 12, and 800020 is absent.
        refresh.autoLoadMore();
        waitUntil(() -> rows(rv).size() == 13);
        List<String> ids = ids(rv);
        assertEquals("800013", ids.get(12));
        assertFalse(ids.contains("800020"));
        // Refreshing drops the appended rows and brings the list back to the 10 of the first load.
        refresh.autoRefresh();
        waitUntil(() -> rows(rv).size() == 10);
    }

    /**
     * Contacting the buyer goes through a confirmation dialog before the dial intent is sent;
     * ACTION_DIAL only opens the dialer with the number filled in.
     */
    @Test
    public void acceptOrderLeavesPendingTab() {
        NewMainActivity main = loginFromStart();
        RecyclerView rv = loaded(orderTab(main, "待接单"), 3);
        View row = row(rv, "800001");
        click(row.findViewById(R.id.tv_order_contact_buyer));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());
        // On this tab the tv_order_refund button carries the accept label, and clicking it is what
        // accepts 800001.
        assertEquals("立即接单", ((android.widget.TextView) row.findViewById(R.id.tv_order_refund)).getText().toString());
        click(row.findViewById(R.id.tv_order_refund));
        // Accepting removes the row (3 rows down to 2) and moves the stored order to 待发货. 800007
        // and 800002 keep their former order.
        waitUntil(() -> rows(rv).size() == 2);
        assertEquals("待发货", order("800001").getString("orderStatus"));
        assertEquals("接单成功", lastToast());
        assertEquals(Arrays.asList("800007", "800002"), ids(rv));
    }

    @Test
    public void printReceiptOnCloudPrinter() {
        NewMainActivity main = loginFromStart();
        RecyclerView rv = loaded(orderTab(main, "代发配送"), 4);
        click(row(rv, "800003").findViewById(R.id.tv_order_print_receipt));
        // The wait ends as soon as any printJob is stored, and the first one is read. copies only
        // has to be present; its value is not checked.
        waitUntil(() -> !server.store().all("printJob").isEmpty());
        JSONObject job = server.store().all("printJob").iterator().next();
        assertEquals("DD202401050003", job.getString("orderCode"));
        assertEquals("918500001", job.getString("printerSn"));
        assertTrue(job.containsKey("copies"));
    }
}
