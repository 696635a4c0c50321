/*
 * Seeds three of today's orders, one of them refunded, opens the legacy MainActivity and reads the
 * data behind the FmTurnover charts: turnover per day, valid orders per day and best-selling
 * goods. Each chart sits in an FmTurnover fragment told apart by its "type" argument ("0", "1" or
 * "2"). The radio buttons switch between the charts, and settle() lets each load finish before
 * points are read.
 */
package com.veldalix.superschool.hwmerchant.ui.order;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.StatsTestBase;
import com.veldalix.superschool.hwmerchant.ui.MainActivity;
import com.veldalix.superschool.hwmerchant.widget.DecimalLineView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The legacy dashboard's three charts (FmTurnover): this month's turnover and valid orders per day, the best sellers. */
public class TurnoverChartsJobTest extends StatsTestBase {

    private static DecimalLineView chart(MainActivity legacy, String type) {
        for (Fragment f : legacy.getSupportFragmentManager().getFragments()) {
            if (f instanceof FmTurnover && type.equals(f.getArguments().getString("type"))) {
                return f.getView().findViewById(R.id.line_chart);
            }
        }
        throw new AssertionError("no chart " + type);
    }

    /**
     * Only the first data set of a chart is read; its entries are the points checked below.
     */
    private static List<Entry> points(DecimalLineView chart) {
        return ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues();
    }

    @Test
    public void turnoverOrdersAndTopGoods() {
        order("DDA", TODAY + " 10:00:00", "amountPayableForOrder", "46.00",
                "orderDetails", JSON.parseArray("[{\"goodsName\":\"可乐\",\"number\":2},{\"goodsName\":\"薯片\",\"number\":1}]"));
        order("DDB", TODAY + " 11:00:00", "amountPayableForOrder", "23.00",
                "orderDetails", JSON.parseArray("[{\"goodsName\":\"可乐\",\"number\":3}]"));
        order("DDC", TODAY + " 12:00:00", "refundStatus", 2, "amountPayableForOrder", "30.00",
                "orderDetails", JSON.parseArray("[{\"goodsName\":\"薯片\",\"number\":10}]"));
        loginFromStart();
        MainActivity legacy = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        settle();
        // Points are indexed from day 1 of the month, so today's point is dayOfMonth − 1; on the
        // 15th that is index 14 of 15 points.
        int today = LocalDate.now().getDayOfMonth() - 1;
        List<Entry> amounts = points(chart(legacy, "0"));
        assertEquals(today + 1, amounts.size());
        // 46.00 + 23.00 = 69, so the refunded DDC (30.00) is left out of turnover, as it is from
        // the two valid orders counted below.
        assertEquals(69f, amounts.get(today).getY(), 0.001);
        // The x label of today's point is TODAY without its first five characters.
        assertEquals(TODAY.substring(5), chart(legacy, "0").getXAxis().getValueFormatter().getFormattedValue(today));

        click(legacy.findViewById(R.id.rb_valid_order));
        settle();
        assertEquals(2f, points(chart(legacy, "1")).get(today).getY(), 0.001);

        click(legacy.findViewById(R.id.rb_top10));
        settle();
        DecimalLineView top = chart(legacy, "2");
        // Only goods of non-refunded orders count: 可乐 is 2 + 3 = 5 and comes first. With DDC's 10,
        // 薯片 would reach 11 and lead; without it, it stays at 1.
        assertEquals(2, points(top).size());
        assertEquals("可乐", top.getXAxis().getValueFormatter().getFormattedValue(0));
        assertEquals(5f, points(top).get(0).getY(), 0.001);
    }
}
