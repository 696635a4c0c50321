/*
 * Drives the order detail page two ways: from a row of the 代发配送 tab on the main screen, and by
 * starting OrderInfoActivity directly with an "orderCode" extra. The page saves and reloads
 * asynchronously, so each action is followed by a wait on the stub server's stored order or on the
 * last toast. The first test also checks the receipt that reaches the FakePrinter, the
 * income-formula dialog and the dial intent. The second checks that one tv_pick button first
 * accepts the order and then becomes the 出餐 button.
 */
package com.veldalix.superschool.hwmerchant.ui.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.OrderAppTestBase;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.print.FakePrinter;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order detail page, by id (order tab row) and by order code. */
public class OrderInfoJobsTest extends OrderAppTestBase {

    @Test
    public void detailFromRowServesPrintsAndDials() throws Exception {
        // The FakePrinter is created and its address saved before login, so the start-up reconnect
        // finds it and awaitConnected returns before anything is printed.
        FakePrinter printer = new FakePrinter();
        saveLocalPrinter(FakePrinter.MAC);
        NewMainActivity main = loginFromStart();
        printer.awaitConnected();
        RecyclerView rv = list(orderTab(main, "代发配送"), R.id.rv_shop);
        // The tab loads its rows asynchronously, and clicking before 800003 is listed would find
        // no row.
        waitUntil(() -> ids(rv).contains("800003"));
        row(rv, "800003").performClick();
        idle();
        OrderInfoActivity info = next(main);
        waitUntil(() -> "待发货".equals(text(info, R.id.tv_state)));
        assertEquals("DD202401050003", text(info, R.id.tv_order_number));
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.rv_goods)).getAdapter().getItemCount());

        View serve = info.findViewById(R.id.tv_pick);
        assertEquals(View.VISIBLE, serve.getVisibility());
        assertEquals("出餐", ((TextView) serve).getText().toString());
        click(serve);
        // Success is read first from the stored order's goodsSuccessTime and then from the toast,
        // and only after both is the button's visibility checked.
        waitUntil(() -> order("800003").getString("goodsSuccessTime") != null);
        waitUntil(() -> "操作成功".equals(lastToast()));
        assertEquals("served: the page reloads and the button goes", View.GONE, serve.getVisibility());

        click(info.findViewById(R.id.tv_print));
        printer.awaitReceipts(1);
        // The receipt must carry the order number and the "#3" line, each ending with a newline.
        assertTrue(printer.text().contains("订单编号：DD202401050003\n"));
        assertTrue(printer.text().contains("#3\n"));

        click(info.findViewById(R.id.iv_ts_older));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本单预计收入=顾客实际支付金额-抽佣-配送费+平台补贴"));

        click(info.findViewById(R.id.tv_dis_tel));
        // Tapping the phone row starts an ACTION_DIAL intent, not a call, and the intent is taken
        // from Robolectric's queue of started activities.
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13600000001", dial.getDataString());
    }

    @Test
    public void detailByOrderCodeAccepts() {
        loginFromStart();
        // Only an "orderCode" extra is given, with no id, so the page has to load the order by its
        // code; the component is set by package and class name.
        Intent intent = new Intent().putExtra("orderCode", "DD202401050001");
        intent.setClassName("com.veldalix.superschool.hwmerchant", OrderInfoActivity.class.getName());
        OrderInfoActivity info = Robolectric.buildActivity(OrderInfoActivity.class, intent).setup().get();
        waitUntil(() -> "待接单".equals(text(info, R.id.tv_state)));
        assertEquals("流水号：1", text(info, R.id.tv_day_number));
        // On an order still at 待接单, tv_pick accepts it: the stored status moves to 待发货, and after
        // the toast the page shows that state with the same button relabelled 出餐 and still
        // visible.
        click(info.findViewById(R.id.tv_pick));
        waitUntil(() -> "待发货".equals(order("800001").getString("orderStatus")));
        waitUntil(() -> "接单成功".equals(lastToast()));
        assertEquals("待发货", text(info, R.id.tv_state));
        assertEquals("出餐", text(info, R.id.tv_pick));
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_pick).getVisibility());
    }
}
