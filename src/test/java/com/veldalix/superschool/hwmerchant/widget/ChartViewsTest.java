/*
 * Builds the pie chart and the people-count bar view on a bare activity and checks how each treats
 * its data: zero values in the pie and the scale of the bars.
 */
package com.veldalix.superschool.hwmerchant.widget;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.StudentCountGenderEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** The chart views no screen shows yet: the pie (all-zero data still draws a grey ring) and the people bars. */
@RunWith(RobolectricTestRunner.class)
public class ChartViewsTest {

    @Test
    public void pieKeepsRingForZerosAndBarsScaleToTheMaximum() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        CustPieChart pie = new CustPieChart(a);
        PieDataSet set = new PieDataSet(new ArrayList<>(Arrays.asList(new PieEntry(0, "微信"), new PieEntry(0, "支付宝"))), "");
        set.setColors(Color.GREEN, Color.BLUE);
        pie.setData(new PieData(set));
        // setData changes the data set it is given: the two zero entries gain a third entry
        // labelled empty and coloured #eeeeee, while the legend keeps only the two real entries.
        assertEquals(3, set.getEntryCount());
        assertEquals("empty", set.getEntryForIndex(2).getLabel());
        assertEquals(Color.parseColor("#eeeeee"), (int) set.getColors().get(2));
        assertEquals(2, pie.getLegend().getEntries().length);

        PeopleStatisicsView people = new PeopleStatisicsView(a);
        // The view is set as content so it is attached to a window before its data arrive.
        a.setContentView(people);
        List<StudentCountGenderEntity> data = new ArrayList<>();
        for (String[] p : new String[][]{{"周一", "45"}, {"周二", "12"}}) {
            StudentCountGenderEntity e = new StudentCountGenderEntity();
            e.setName(p[0]);
            e.setVal(p[1]);
            data.add(e);
        }
        people.setData(data);
        // The labels and list are read after the main looper has drained, because the checks
        // expect the view to have applied the data by then.
        shadowOf(getMainLooper()).idle();
        // With a largest value of 45, the top label reads 60 and the sixth reads 10; the list gets
        // one row per entry, two here.
        assertEquals("60", ((TextView) people.findViewById(R.id.tv_lps_first)).getText().toString());
        assertEquals("10", ((TextView) people.findViewById(R.id.tv_lps_six)).getText().toString());
        assertEquals(2, ((RecyclerView) people.findViewById(R.id.rv_lps_tj)).getAdapter().getItemCount());
    }
}
