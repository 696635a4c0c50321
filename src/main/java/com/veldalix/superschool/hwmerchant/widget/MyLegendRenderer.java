/*
 * Builds the pie chart's legend with the library's usual pass, then removes every entry labelled
 * "empty", so gray filler slices never get a legend row. The legend is resized only when an entry
 * was actually removed.
 */
package com.veldalix.superschool.hwmerchant.widget;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.LegendRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * CustPieChart 的图例: 不显示全零数据时补的灰色占位项("empty")
 */
public class MyLegendRenderer extends LegendRenderer {

    /**
     * Only passes the viewport and legend on, so the base renderer's fields mLegend,
     * mLegendLabelPaint and mViewPortHandler are set before computeLegend runs.
     */
    public MyLegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler, legend);
    }

    @Override
    public void computeLegend(ChartData<?> data) {
        // The base pass has to run first, because it fills mLegend with the entries that are
        // filtered below.
        super.computeLegend(data);
        List<LegendEntry> entries = new ArrayList<>();
        for (LegendEntry entry : mLegend.getEntries()) {
            if (!"empty".equals(entry.label)) {
                entries.add(entry);
            }
        }
        // Entries are replaced and the legend measured again only when something was dropped.
        // Legend width and height depend on the entry list, so they must be recalculated after it
        // shrinks.
        if (entries.size() != mLegend.getEntries().length) {
            mLegend.setEntries(entries);
            mLegend.calculateDimensions(mLegendLabelPaint, mViewPortHandler);
        }
    }
}
