// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.renderer.LegendRenderer): builds the legend
// entries from the chart data and draws them (coloured form + label) where the Legend says.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LegendRenderer {
    protected ViewPortHandler mViewPortHandler;
    protected Legend mLegend;
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    protected List<LegendEntry> computedEntries = new ArrayList<>(16);

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        mViewPortHandler = viewPortHandler;
        mLegend = legend;
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint.setTextSize(Utils.convertDpToPixel(9f));
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    public Paint getLabelPaint() {
        return mLegendLabelPaint;
    }

    /**
     * Unlike the library, every non-pie set here gives one entry with the legend's form and its
     * first colour, and a pie adds no entry for the data set label; the library uses each set's
     * own form and adds one entry per colour.
     */
    public void computeLegend(ChartData<?> data) {
        computedEntries.clear();
        for (IDataSet<?> set : data.getDataSets()) {
            if (set instanceof PieDataSet) {
                PieDataSet pds = (PieDataSet) set;
                for (int i = 0; i < pds.getEntryCount(); i++) {
                    computedEntries.add(new LegendEntry(pds.getEntryForIndex(i).getLabel(), mLegend.getForm(),
                            Float.NaN, Float.NaN, null, pds.getColor(i)));
                }
            } else {
                computedEntries.add(new LegendEntry(set.getLabel(), mLegend.getForm(), Float.NaN, Float.NaN,
                        null, set.getColor()));
            }
        }
        mLegend.setEntries(computedEntries);
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegend.calculateDimensions(mLegendLabelPaint, mViewPortHandler);
    }

    /**
     * Unlike the library, this ignores drawInside and the content rect, places entries against the
     * whole chart without wrapping, and recalculates dimensions on each draw.
     */
    public void renderLegend(Canvas c) {
        if (!mLegend.isEnabled()) {
            return;
        }
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegend.calculateDimensions(mLegendLabelPaint, mViewPortHandler);
        float lineHeight = Math.max(Utils.getLineHeight(mLegendLabelPaint), mLegend.getFormSize());
        float chartW = mViewPortHandler.getChartWidth();
        float chartH = mViewPortHandler.getChartHeight();
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                x = chartW - mLegend.getXOffset() - mLegend.mNeededWidth;
                break;
            case CENTER:
                x = (chartW - mLegend.mNeededWidth) / 2f;
                break;
            default:
                x = mLegend.getXOffset();
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = mLegend.getYOffset();
                break;
            case CENTER:
                y = (chartH - mLegend.mNeededHeight) / 2f + mLegend.getYOffset();
                break;
            default:
                y = chartH - mLegend.getYOffset() - mLegend.mNeededHeight;
        }
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        Paint.FontMetrics fm = mLegendLabelPaint.getFontMetrics();
        for (LegendEntry e : mLegend.getEntries()) {
            float posX = x;
            float centerY = y + lineHeight / 2f;
            if (e.form != Legend.LegendForm.NONE) {
                drawForm(c, posX, centerY, e, mLegend);
                posX += (Float.isNaN(e.formSize) ? mLegend.getFormSize() : Utils.convertDpToPixel(e.formSize))
                        + mLegend.getFormToTextSpace();
            }
            if (e.label != null) {
                drawLabel(c, posX, centerY - (fm.ascent + fm.descent) / 2f, e.label);
            }
            if (vertical) {
                y += lineHeight + mLegend.getYEntrySpace();
            } else {
                x += mLegend.getEntryWidth(mLegendLabelPaint, e) + mLegend.getXEntrySpace();
            }
        }
    }

    /** Draws the entry's form with its left edge at x, vertically centred on y. */
    protected void drawForm(Canvas c, float x, float y, LegendEntry entry, Legend legend) {
        if (entry.form == Legend.LegendForm.EMPTY) {
            return;
        }
        float size = Float.isNaN(entry.formSize) ? legend.getFormSize() : Utils.convertDpToPixel(entry.formSize);
        mLegendFormPaint.setColor(entry.formColor);
        if (entry.form == Legend.LegendForm.CIRCLE) {
            c.drawCircle(x + size / 2f, y, size / 2f, mLegendFormPaint);
        } else if (entry.form == Legend.LegendForm.LINE) {
            c.drawRect(x, y - Utils.convertDpToPixel(1.5f), x + size, y + Utils.convertDpToPixel(1.5f), mLegendFormPaint);
        } else {
            c.drawRect(x, y - size / 2f, x + size, y + size / 2f, mLegendFormPaint);
        }
    }

    /** Draws a label with its left edge at x and its baseline at y. */
    protected void drawLabel(Canvas c, float x, float y, String label) {
        c.drawText(label, x, y, mLegendLabelPaint);
    }
}
