/*
 * Seeds five orders, opens CloseAccountActivity directly and checks the settled totals by pay
 * type. It then checks the month filter, the per-day rows in MonthActivity and the order list in
 * DayActivity, each read after settle().
 */
package com.veldalix.superschool.hwmerchant.ui.closeAccount;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.StatsTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** 结算 (started by nothing in the live app): settled totals by pay type, the month list and one day's orders. */
public class CloseAccountJobsTest extends StatsTestBase {

    @Test
    public void monthTotalsDaysAndOrders() {
        noOrders();
        // The orders differ by date, pay method, refundStatus and orderStatus, so each one tests a
        // different rule of the totals.
        order("DDV", "2024-01-04 12:00:00", "settledAmount", "28.40");
        order("DDU", "2024-01-03 12:00:00", "refundStatus", 1, "settledAmount", "28.40");
        order("DDZ", TODAY + " 10:00:00", "payMethod", "支付宝", "settledAmount", "12.50");
        order("DDY", TODAY + " 11:00:00", "refundStatus", 2, "settledAmount", "7.50");
        order("DDX", TODAY + " 12:00:00", "orderStatus", "待发货", "settledAmount", "9.00");
        loginFromStart();
        CloseAccountActivity ca = Robolectric.buildActivity(CloseAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CloseAccountActivity.class)).setup().get();
        settle();
        // Worked totals: DDV 28.40 + DDU 28.40 + DDZ 12.50 = 69.30, shown as ¥69.3. DDY with
        // refundStatus 2 and DDX, still 待发货, add nothing. DDZ alone counts under Alipay, which
        // leaves ¥56.8 on tv_wx.
        assertEquals("¥69.3", text(ca, R.id.tv_total));
        assertEquals("¥56.8", text(ca, R.id.tv_wx));
        assertEquals("¥12.5", text(ca, R.id.tv_zfb));

        click(ca.findViewById(R.id.tv_month));
        click(dialog().findViewById(R.id.tv_select));
        settle();
        // Picking the current month narrows the totals to DDZ, so tv_total becomes ¥12.5 and tv_wx
        // falls to ¥0.0.
        assertEquals(TODAY.substring(0, 7), text(ca, R.id.tv_month));
        assertEquals("¥12.5", text(ca, R.id.tv_total));
        assertEquals("¥0.0", text(ca, R.id.tv_wx));

        click(ca.findViewById(R.id.ll_month));
        MonthActivity month = next(ca);
        settle();
        // The month list has three day rows, newest first; position 1 is 2024-01-04 and holds
        // DDV's ¥28.4.
        assertEquals(3, count(month, R.id.rv_month));
        assertEquals("2024-01-04", rowText(month, R.id.rv_month, 1, R.id.tv_time));
        assertEquals("¥28.4", rowText(month, R.id.rv_month, 1, R.id.tv_wx));

        RecyclerView rv = month.findViewById(R.id.rv_month);
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        DayActivity day = next(month);
        settle();
        assertEquals(1, count(day, R.id.rv_month));
        assertEquals("订单号：DDV", rowText(day, R.id.rv_month, 0, R.id.tv_code));

        click(day.findViewById(R.id.tv_month));
        click(dialog().findViewById(R.id.tv_select));
        settle();
        assertEquals(TODAY, text(day, R.id.tv_month));
        // Switching the day to TODAY lists DDX first, even though DDX adds nothing to the totals
        // above.
        assertEquals("订单号：DDX", rowText(day, R.id.rv_month, 0, R.id.tv_code));
    }
}
