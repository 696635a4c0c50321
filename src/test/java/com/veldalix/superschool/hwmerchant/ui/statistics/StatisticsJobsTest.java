/*
 * Seeds orders, wallet records and a complaint on the stub server, opens 经营统计 from home, and
 * compares the figures, chart and detail pages with values worked out from that seed. orders()
 * sets up the data each test starts from. settle() runs after each screen opens or the period
 * changes, so requests finish before anything is read. The first test covers the default period,
 * which holds only today's orders, and the 近七天 period. The second covers the effective and
 * refunded order lists, and the third checks that a money list keeps one header row even when the
 * server is down.
 */
package com.veldalix.superschool.hwmerchant.ui.statistics;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.StatsTestBase;
import com.veldalix.superschool.hwmerchant.bean.OlderStatisticsEntity;
import com.veldalix.superschool.hwmerchant.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.BusinessStatistissDetailsActivity;
import com.veldalix.superschool.hwmerchant.widget.DecimalLineView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home → 经营统计: figures of a period, the 7-day chart, the period picker, drill-downs and the order lists. */
public class StatisticsJobsTest extends StatsTestBase {

    /** Today: a self-delivered order, a platform-delivered one, a refunded one; five days ago a larger one. */
    private void orders() {
        // DDA's sales come to 50 − 5 − 2 = 43, the goods amount less the full and merchant
        // discounts. DDB's come to 20, and these two are the sales detail rows checked later.
        order("DDA", TODAY + " 10:00:00", "goodsAmount", "50", "fullDiscount", "5", "merchantDiscount", "2", "packCharge", "2",
                "deliveryFee", "4", "realDeliveryFee", "4", "platformExpense", "3", "platformDiscount", "3", "amountPayableForOrder", "46");
        order("DDB", TODAY + " 11:00:00", "deliveryModeDetail", "平台", "goodsAmount", "20", "packCharge", "1",
                "deliveryFee", "2", "realDeliveryFee", "5", "platformExpense", "1", "amountPayableForOrder", "23");
        // With refundStatus 2, DDC is counted as a refunded order rather than a valid one and
        // stays out of sales.
        order("DDC", TODAY + " 12:00:00", "refundStatus", 2, "goodsAmount", "30", "amountPayableForOrder", "30", "refundAmount", "30.00");
        // DDD, from five days ago, is outside today's figures but inside the seven-day chart and
        // the 近七天 period.
        order("DDD", daysAgo(5) + " 09:00:00", "goodsAmount", "100", "platformExpense", "5", "amountPayableForOrder", "100");
        walletRecord("merchantsWalletRecord", "OUT", "爆款产品", "6.00", TODAY + " 08:00:00");
        walletRecord("merchantsBusinessWalletRecord", "IN", "平台补贴", "8.00", TODAY + " 08:00:00");
        JSONObject complaint = new JSONObject();
        complaint.put("merchantCode", "M300001");
        complaint.put("orderCode", "DDB");
        server.store().insert("merchantsComplaint", complaint);
    }

    @Test
    public void figuresChartPeriodsAndDrillDowns() {
        orders();
        BusinessStatistissActivity st = openFromHome("经营统计");
        settle();
        // Today's sales are 43 + 20 = 63. The expected figures also fit 63 + 4 + 3 = 70 for the
        // total and 70 − 13 − 3 = 54 for business income, which the dialog below describes as
        // excluding the platform subsidy.
        assertEquals("￥63.0", text(st, R.id.tv_abs_xse));
        // Only DDA's deliveryFee of 4 appears here; DDB is delivered by 平台, and its fee of 2 is
        // not part of this figure.
        assertEquals("￥4.0", text(st, R.id.tv_abs_psf));
        assertEquals("￥3.0", text(st, R.id.tv_abs_other_btptqs));
        assertEquals("￥70.0", text(st, R.id.tv_abs_total_money));
        assertEquals("￥13.0", text(st, R.id.tv_abs_pay_money));
        assertEquals("￥54.0", text(st, R.id.tv_abs_jysr));
        assertEquals("￥65.00", text(st, R.id.tv_abs_sj_money));
        // Two valid orders and one refunded order make three in all.
        assertEquals("2", text(st, R.id.tv_abs_yxdd));
        assertEquals("1", text(st, R.id.tv_abs_tkdd));
        assertEquals("3", text(st, R.id.tv_abs_older_num));

        LineData line = ((DecimalLineView) st.findViewById(R.id.line_chart)).getData();
        List<Entry> points = ((LineDataSet) line.getDataSetByIndex(0)).getValues();
        // The chart has one point per day for the seven days ending today: DDD's 100 falls on
        // index 6 − 5 = 1, and today's total of 70 on index 6.
        assertEquals(7, points.size());
        assertEquals(100f, points.get(1).getY(), 0.001);
        assertEquals(70f, points.get(6).getY(), 0.001);

        click(st.findViewById(R.id.tv_abs_jysr_title));
        assertTrue(findText(dialog().getWindow().getDecorView(), "经营收入：指商户销售额减去支出金额（不含平台补贴）。") != null);
        dialog().dismiss();

        click(st.findViewById(R.id.tv_promotion_item_delete));
        // Wheel entry 2 selects 近七天, which brings in DDD: sales become 63 + 100 = 163 and valid
        // orders become 3.
        pickWheel(2);
        settle();
        assertEquals("近七天", text(st, R.id.tv_promotion_item_delete));
        assertEquals("￥163.0", text(st, R.id.tv_abs_xse));
        assertEquals("3", text(st, R.id.tv_abs_yxdd));

        click(st.findViewById(R.id.linear_abs_ptbt));
        Intent ptbt = shadowOf(st).getNextStartedActivity();
        assertEquals("linear_abs_ptbt", ptbt.getStringExtra("businessPageSign"));
        // The subsidy drill-down receives its page sign and the displayed price ￥8.0, which is the
        // 平台补贴 wallet record seeded as IN.
        assertEquals("￥8.0", ptbt.getStringExtra("businessPrice"));
        click(st.findViewById(R.id.linear_abs_other_ptf));
        assertEquals("linear_abs_other_ptf", shadowOf(st).getNextStartedActivity().getStringExtra("businessPageSign"));

        // The single complaint names DDB, so its list has one row showing DDB's goods amount of
        // 20.
        assertEquals("1", text(st, R.id.tv_abs_tsdd));
        click(st.findViewById(R.id.linear_abs_tsdd));
        BusinessStatistissDetailsActivity tsdd = next(st);
        settle();
        assertEquals(1, rowCount(tsdd.findViewById(R.id.rv_shop)));
        assertEquals("20", rowText(tsdd, R.id.rv_shop, 0, R.id.tv_fm_purse_item_money));

        click(st.findViewById(R.id.linear_abs_xse));
        BusinessStatistissDetailsActivity xse = next(st);
        settle();
        // Over the seven days, the sales details list the three valid orders newest first (DDB 20,
        // then DDA 43), and the range label runs from six days ago to today.
        assertEquals(3, count(xse, R.id.rv_shop));
        assertEquals("20", rowText(xse, R.id.rv_shop, 0, R.id.tv_fm_purse_item_money));
        assertEquals("43", rowText(xse, R.id.rv_shop, 1, R.id.tv_fm_purse_item_money));
        assertEquals(daysAgo(6) + "-" + TODAY, text(xse, R.id.tv_fm_purse_item_over));
    }

    @Test
    public void orderCountsEffectiveAndRefunded() {
        orders();
        BusinessStatistissActivity st = openFromHome("经营统计");
        settle();
        click(st.findViewById(R.id.ll_abs_older));
        OlderNumberActivity on = next(st);
        settle();
        // Row 0 of each list is a header whose name cell reads 订单编号, followed by the orders newest
        // first: DDB, then DDA.
        assertEquals(3, count(on, R.id.rv_asr_effective));
        assertEquals("订单编号", rowText(on, R.id.rv_asr_effective, 0, R.id.tv_apm_name_content));
        assertEquals("DDB", rowText(on, R.id.rv_asr_effective, 1, R.id.tv_apm_name_content));

        click(on.findViewById(R.id.ll_aon_type));
        // Wheel entry 1 switches to refunded orders, which shows the header plus DDC with its
        // refundAmount of 30.00.
        pickWheel(1);
        settle();
        assertEquals(2, count(on, R.id.rv_asr_lable));
        assertEquals("DDC", rowText(on, R.id.rv_asr_lable, 1, R.id.tv_apm_name_content));
        assertEquals("30.00", rowText(on, R.id.rv_asr_lable, 1, R.id.tv_apm_content_commission));
    }

    @SuppressWarnings("unchecked")
    private static List<OlderStatisticsEntity> data(ManageMoneyActivity a) throws Exception {
        Field f = CommonAdapter.class.getDeclaredField("mDatas");
        f.setAccessible(true);
        return (List<OlderStatisticsEntity>) f.get(((RecyclerView) a.findViewById(R.id.rv_asr_lable)).getAdapter());
    }

    @Test
    public void moneyListsKeepOneHeaderWhenLoadingFails() throws Exception {
        orders();
        loginFromStart();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ManageMoneyActivity.class)
                .putExtra("START_TIME", TODAY).putExtra("END_TIME", TODAY);
        ManageMoneyActivity mm = Robolectric.buildActivity(ManageMoneyActivity.class, i).setup().get();
        settle();
        // Three entries: the header, with 销售额 in its goodsAmount slot, then DDB, then DDA with
        // goods amount 50.
        assertEquals(3, count(mm, R.id.rv_asr_lable));
        List<OlderStatisticsEntity> list = data(mm);
        assertEquals("销售额", list.get(0).getGoodsAmount());
        assertEquals("DDB", list.get(1).getOrderCode());
        assertEquals("50", list.get(2).getGoodsAmount());

        int port = server.port();
        // Stopping the server makes PayMoneyActivity's load fail, and the list must still hold
        // exactly one row, the header.
        server.stop();
        Intent j = new Intent(RuntimeEnvironment.getApplication(), PayMoneyActivity.class)
                .putExtra("START_TIME", TODAY).putExtra("END_TIME", TODAY);
        try {
            PayMoneyActivity pm = Robolectric.buildActivity(PayMoneyActivity.class, j).setup().get();
            settle();
            assertEquals(1, count(pm, R.id.rv_asr_lable));
        } finally {
            // The server is restarted on the same port inside finally, so a failed assertion does
            // not leave it down for later tests.
            server = StubServer.start(port);
        }
    }
}
