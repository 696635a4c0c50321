/*
 * Opens RepairManagerActivity directly and checks its list, its add button and a repair's two-page
 * detail, with no server data set up and no requests awaited.
 */
package com.veldalix.superschool.hwmerchant.ui.repair;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class RepairJobsTest extends AppTestBase {

    /** Nothing starts the repairs screen; from it, the add form and a repair's two-tab detail (placeholders, no requests). */
    @Test
    public void repairListAddAndDetail() {
        RepairManagerActivity list = Robolectric.buildActivity(RepairManagerActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        // The list shows nine rows. "+" starts AddRepairActivity, and tapping the 报修申请 text opens
        // RepairInfoActivity.
        assertEquals(9, count(root, R.id.rv_base_list));
        clickText(root, "+");
        assertEquals(AddRepairActivity.class, startedClass(list));

        clickText(root, "报修申请");
        RepairInfoActivity info = next(list);
        View d = info.getWindow().getDecorView();
        assertNotNull(findText(d, "基本详情"));
        ((ViewPager) d.findViewById(R.id.vp_base)).setCurrentItem(1);
        idle();
        FlowFragment flow = fragment(info, FlowFragment.class);
        assertEquals(7, count(flow.getView(), R.id.rv_flow));
    }
}
