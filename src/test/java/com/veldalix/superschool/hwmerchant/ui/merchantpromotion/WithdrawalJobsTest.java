/*
 * Robolectric tests that drive the reconciliation and withdrawal screen against the in-memory
 * server store and check the text shown and the rows saved. The first test seeds two orders, opens
 * the screen from the home page, reads the balance and records, and steps through the apply
 * screen's checks until one application is accepted. It then rebuilds the screen to see the new
 * balance and applies a date filter. The second test seeds one order with a fee breakdown, a
 * wallet record and a withdrawal, then opens flow reconciliation and its drill-down pages.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.StatsTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import server.Query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home → 对账提现: balance, withdrawal records and the refusal reason, applying within the limits, flow reconciliation. */
public class WithdrawalJobsTest extends StatsTestBase {

    @Test
    public void balanceRecordsAndApplyWithinLimits() {
        // Each seeded order settles 28.40, so the balance asserted below is 2 × 28.40 = 56.80; the
        // order with refundStatus 1 still counts toward it.
        noOrders();
        order("DDV", "2024-01-04 12:00:00", "settledAmount", "28.40");
        order("DDU", "2024-01-03 12:00:00", "refundStatus", 1, "settledAmount", "28.40");
        // The merchant's threeAccount is shown as the payout title, and later it is copied into
        // the bankCard field of the new application.
        server.store().get("merchant", SHOP).put("threeAccount", "shop@alipay.example");
        withdrawalAndReconciliationActivity w = openFromHome("对账提现");
        settle();
        assertEquals("shop@alipay.example", text(w, R.id.tv_sp_title));
        assertEquals("56.80", text(w, R.id.tv_sp_introduction));
        assertEquals(2, count(w, R.id.rv_shop));
        // The two existing records total 20.00; once the 30.00 application is added, the same
        // total reads 20.00 + 30.00 = 50.00.
        assertEquals("20.00", text(w, R.id.tv_purse_shop_sum));
        assertEquals("已拒绝", rowText(w, R.id.rv_shop, 0, R.id.tv_fm_purse_item_over));
        RecyclerView rv = w.findViewById(R.id.rv_shop);
        // Tapping the refused status of the first row opens a dialog that shows the refusal
        // reason.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_fm_purse_item_over));
        assertEquals("提现金额超过可提现余额", text(dialog(), R.id.tv_content));
        dialog().dismiss();

        click(w.findViewById(R.id.tv_promotion_item_delete));
        AddTxActivity tx = next(w);
        settle();
        assertEquals("56.80", text(tx, R.id.tv_discount_starttime));
        // The apply screen states the per-withdrawal limits of 10.0 and 5000.0 yuan.
        assertEquals("单次提现金额不得高于5000.0元,不得低于10.0元", text(tx, R.id.tv_bk_remark));
        type(tx, R.id.et_des, "周结");
        // An amount of 5 is below the 10.0 minimum, so the limits message comes back as a toast.
        type(tx, R.id.et_discount_yjprice, "5");
        click(tx.findViewById(R.id.tv_save));
        assertEquals("单次提现金额不得高于5000.0元,不得低于10.0元", lastToast());
        // A lone "." is not a number and gets the enter-an-amount toast; the record count staying
        // at 2 shows nothing was stored.
        type(tx, R.id.et_discount_yjprice, ".");
        click(tx.findViewById(R.id.tv_save));
        settle();
        assertEquals("请输入提现金额", lastToast());
        assertEquals(2, server.store().find("merchantsBusinessWithdrawal", "merchantId", SHOP).size());
        // An amount of 60 is within the limits but above the 56.80 balance, so the toast reports
        // the current balance.
        type(tx, R.id.et_discount_yjprice, "60");
        click(tx.findViewById(R.id.tv_save));
        settle();
        assertEquals("可提现余额不足，当前余额56.80元", lastToast());
        // An amount of 30 passes both checks, the screen finishes, and the stored row is found by
        // its formatted amount 30.00.
        type(tx, R.id.et_discount_yjprice, "30");
        click(tx.findViewById(R.id.tv_save));
        settle();
        assertEquals("提现申请已提交成功", lastToast());
        assertTrue(tx.isFinishing());
        List<JSONObject> mine = server.store().query("merchantsBusinessWithdrawal", new Query().where("withdrawalBalance", "EQ", "30.00")).rows;
        assertEquals("shop@alipay.example", mine.get(0).getString("bankCard"));

        // A fresh instance reloads from the store: the balance is now 56.80 − 30.00 = 26.80, and
        // the new application is the first row.
        withdrawalAndReconciliationActivity again = Robolectric.buildActivity(withdrawalAndReconciliationActivity.class,
                new Intent(w, withdrawalAndReconciliationActivity.class)).setup().get();
        settle();
        assertEquals("26.80", text(again, R.id.tv_sp_introduction));
        assertEquals("已申请", rowText(again, R.id.rv_shop, 0, R.id.tv_fm_purse_item_over));
        assertEquals("50.00", text(again, R.id.tv_purse_shop_sum));
        // Wheel index 2 selects the last-seven-days range, which leaves a single row totalling
        // 30.00.
        click(again.findViewById(R.id.tv_promotion_item_date));
        pickWheel(2);
        settle();
        assertEquals("近七天", text(again, R.id.tv_promotion_item_date));
        assertEquals(1, count(again, R.id.rv_shop));
        assertEquals("30.00", text(again, R.id.tv_purse_shop_sum));
    }

    @Test
    public void flowReconciliationAndDrillDowns() {
        order("DDA", TODAY + " 10:00:00", "goodsAmount", "50", "fullDiscount", "5", "merchantDiscount", "2", "packCharge", "2",
                "deliveryFee", "4", "realDeliveryFee", "4", "platformExpense", "3", "platformDiscount", "3", "amountPayableForOrder", "46");
        walletRecord("merchantsBusinessWalletRecord", "IN", "平台补贴", "8.00", TODAY + " 08:00:00");
        JSONObject wd = new JSONObject();
        wd.put("merchantId", SHOP);
        wd.put("withdrawalBalance", "12.00");
        wd.put("withdrawalState", 1);
        server.store().insert("merchantsBusinessWithdrawal", wd);
        withdrawalAndReconciliationActivity w = openFromHome("对账提现");
        settle();
        // The right-hand view of the title bar opens flow reconciliation.
        click(((TitleView) w.findViewById(R.id.title)).getRightView());
        FlowReconciliationActivity flow = next(w);
        settle();
        assertEquals("￥43.0", text(flow, R.id.tv_abs_xse));
        assertEquals("49.0元", text(flow, R.id.tv_flow_rt_jyxsze));
        assertEquals("54.00元", text(flow, R.id.tv_flow_rt_zhsr));
        // The withdrawal total 12.00 comes from the withdrawal row inserted above with
        // withdrawalState 1.
        assertEquals("12.00", text(flow, R.id.tv_flow_rt_txje));
        assertNotNull(findText(flow.getWindow().getDecorView(), "提现金额(元)"));

        // For the platform-subsidy row only the started intent is inspected: it carries the row's
        // id name as the page sign and the 8.00 wallet record formatted as ￥8.0.
        click(flow.findViewById(R.id.linear_abs_ptbt));
        Intent ptbt = shadowOf(flow).getNextStartedActivity();
        assertEquals("linear_abs_ptbt", ptbt.getStringExtra("businessPageSign"));
        assertEquals("￥8.0", ptbt.getStringExtra("businessPrice"));

        click(flow.findViewById(R.id.linear_abs_other_ptf));
        BusinessStatistissDetailsActivity other = next(flow);
        assertEquals("linear_abs_other_ptf", other.getIntent().getStringExtra("businessPageSign"));
        assertEquals("选定日期内促销支出费总额", text(other, R.id.tv_fm_purse_item_title));

        // The delivery drill-down lists the seeded order as one row whose amount reads 2.
        click(flow.findViewById(R.id.linear_abs_dbf));
        BusinessStatistissDetailsActivity dbf = next(flow);
        settle();
        assertEquals(1, count(dbf, R.id.rv_shop));
        assertEquals("2", rowText(dbf, R.id.rv_shop, 0, R.id.tv_fm_purse_item_money));
    }
}
