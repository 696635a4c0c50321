/*
 * Opens the statistics screen directly by intent after login and checks that its date range runs
 * from the first of the current month to today with no toast shown. It then follows the "more"
 * entry to the order details list and counts its rows.
 */
package com.veldalix.superschool.hwmerchant.ui;

import android.content.Intent;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.StatsTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** 运营统计 (BigDataActivity, started by nothing): this month's figures are fetched, 查看更多 opens the detail list. */
public class BigDataJobsTest extends StatsTestBase {

    @Test
    public void monthFiguresAndOrderDetails() {
        loginFromStart();
        // Toasts are counted before opening the screen, so any error toast raised while it loads
        // changes the count.
        int toasts = ShadowToast.shownToastCount();
        BigDataActivity bd = Robolectric.buildActivity(BigDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BigDataActivity.class)).setup().get();
        settle();
        // The start date is today's year and month followed by day 01; for example, "2024-05-17"
        // gives "2024-05-01".
        assertEquals(TODAY.substring(0, 8) + "01", text(bd, R.id.tv_start));
        assertEquals(TODAY, text(bd, R.id.tv_end));
        assertEquals("no error shown", toasts, ShadowToast.shownToastCount());

        click(bd.findViewById(R.id.rl_more));
        OrderDetailsActivity details = next(bd);
        // Six rows are expected from the server's seeded orders for the period.
        assertEquals(6, count(details, R.id.rv_order));
    }
}
