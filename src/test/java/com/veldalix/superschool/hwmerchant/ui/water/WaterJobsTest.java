/*
 * Opens the water meters screen directly and follows its two links to the water and electricity
 * search screens, checking each one's contents.
 */
package com.veldalix.superschool.hwmerchant.ui.water;

import com.veldalix.superschool.hwmerchant.AppTestBase;
import com.veldalix.superschool.hwmerchant.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class WaterJobsTest extends AppTestBase {

    /** Nothing starts the meters screen; from it, the water and electricity lists (placeholder rows, no requests). */
    @Test
    public void waterAndElectricityMeters() {
        WaterActivity water = Robolectric.buildActivity(WaterActivity.class).setup().get();
        click(water, R.id.tv_water_search);
        WaterSearchActivity ws = next(water);
        assertNotNull(findText(ws.getWindow().getDecorView(), "水表查询"));
        assertEquals(6, count(ws.getWindow().getDecorView(), R.id.rv_base_list));
        // Both searches are reached from the same water screen, one click after the other, each
        // followed by next() on that screen.
        click(water, R.id.tv_elect_search);
        ElectSearchActivity es = next(water);
        assertEquals(6, count(es.getWindow().getDecorView(), R.id.rv_base_list));
    }
}
