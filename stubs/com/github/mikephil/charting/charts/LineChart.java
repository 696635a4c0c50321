// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.LineChart): x axis, left/right y axes and
// the line data, drawn as straight segments with optional circles and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends Chart<LineData> implements LineDataProvider {
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Paint mRenderPaint;
    protected Paint mAxisPaint;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mDrawGridBackground = false;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Drag and scale flags are stored but never read in this stub, while the library uses them for
     * touch panning and pinch zoom.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    @Override
    protected void calcMinMax() {
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        // Both y axes take the range of all data sets here, while the library gives each axis only
        // the min and max of the sets that depend on it.
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    @Override
    protected void offsetsForAxes(float[] off) {
        calcMinMax();
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()
                && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            off[0] += longestLabel(mAxisLeft) + mAxisLeft.getXOffset() * 2f;
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()
                && mAxisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            off[2] += longestLabel(mAxisRight) + mAxisRight.getXOffset() * 2f;
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mAxisPaint.setTextSize(mXAxis.getTextSize());
            float h = Utils.getLineHeight(mAxisPaint) + mXAxis.getYOffset();
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                off[3] += h;
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                off[1] += h;
            }
        }
    }

    private float longestLabel(AxisBase axis) {
        mAxisPaint.setTextSize(axis.getTextSize());
        float max = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            max = Math.max(max, Utils.calcTextWidth(mAxisPaint, axis.getFormattedLabel(i)));
        }
        return max;
    }

    private float px(float x) {
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        if (range == 0f) {
            return mViewPortHandler.getContentRect().centerX();
        }
        return mViewPortHandler.contentLeft() + (x - mXAxis.getAxisMinimum()) / range * mViewPortHandler.contentWidth();
    }

    private float py(YAxis axis, float y) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return mViewPortHandler.contentBottom() - (y - axis.getAxisMinimum()) / range * mViewPortHandler.contentHeight();
    }

    @Override
    protected void drawData(Canvas c) {
        if (mDrawGridBackground) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(mViewPortHandler.getContentRect(), mRenderPaint);
        }
        if (mData.getEntryCount() == 0) {
            return;
        }
        drawYAxis(c, mAxisLeft, true);
        drawYAxis(c, mAxisRight, false);
        drawXAxis(c);
        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(c, set);
        }
    }

    private void drawXAxis(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean bottom = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTTOM_INSIDE;
        float lineY = bottom ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        mAxisPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        if (mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            c.drawLine(mViewPortHandler.contentLeft(), lineY, mViewPortHandler.contentRight(), lineY, mAxisPaint);
        }
        mAxisPaint.setTextSize(mXAxis.getTextSize());
        mAxisPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mAxisPaint.getFontMetrics();
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            float x = px(mXAxis.mEntries[i]);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(mXAxis.getGridColor());
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mAxisPaint.setColor(mXAxis.getTextColor());
                float y = bottom ? lineY + mXAxis.getYOffset() - fm.ascent : lineY - mXAxis.getYOffset() - fm.descent;
                c.drawText(mXAxis.getFormattedLabel(i), x, y, mAxisPaint);
            }
        }
    }

    private void drawYAxis(Canvas c, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float lineX = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        mAxisPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        if (axis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(axis.getAxisLineColor());
            c.drawLine(lineX, mViewPortHandler.contentTop(), lineX, mViewPortHandler.contentBottom(), mAxisPaint);
        }
        mAxisPaint.setTextSize(axis.getTextSize());
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        mAxisPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = mAxisPaint.getFontMetrics();
        for (int i = 0; i < axis.mEntries.length; i++) {
            float y = py(axis, axis.mEntries[i]);
            if (axis.isDrawGridLinesEnabled()) {
                mAxisPaint.setColor(axis.getGridColor());
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mAxisPaint.setColor(axis.getTextColor());
                float x = left == outside ? lineX - axis.getXOffset() : lineX + axis.getXOffset();
                c.drawText(axis.getFormattedLabel(i), x, y - (fm.ascent + fm.descent) / 2f, mAxisPaint);
            }
        }
    }

    private void drawDataSet(Canvas c, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = px(e.getX());
            // Every set is plotted against the left axis, while the library uses each set's own
            // axis dependency.
            pts[i * 2 + 1] = py(mAxisLeft, e.getY() * mPhaseY);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 1; i < count; i++) {
            path.lineTo(pts[i * 2], pts[i * 2 + 1]);
        }
        c.drawPath(path, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
        if (set.isDrawCirclesEnabled()) {
            for (int i = 0; i < count; i++) {
                mRenderPaint.setColor(set.getCircleColor(i));
                // Circles are a fixed solid 4dp disc here, while the library uses the set's circle
                // radius (8dp by default) and draws a hole by default.
                c.drawCircle(pts[i * 2], pts[i * 2 + 1], Utils.convertDpToPixel(4f), mRenderPaint);
            }
        }
        if (set.isDrawValuesEnabled()) {
            ValueFormatter f = set.getValueFormatter() == null ? new DefaultValueFormatter(1) : set.getValueFormatter();
            // Value text is always black here, while the library takes the data set's value text
            // colour.
            mRenderPaint.setColor(Color.BLACK);
            mRenderPaint.setTextSize(set.getValueTextSize());
            mRenderPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                c.drawText(f.getFormattedValue(set.getEntryForIndex(i).getY()), pts[i * 2],
                        pts[i * 2 + 1] - Utils.convertDpToPixel(6f), mRenderPaint);
            }
        }
    }
}
