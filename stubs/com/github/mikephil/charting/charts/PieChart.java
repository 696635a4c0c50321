// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.PieChart): a ring/pie of the slices in
// its PieData, drawn with arcs, a hole, optional centre text, entry labels and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    protected Paint mRenderPaint;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private float mCenterTextSize = Utils.convertDpToPixel(12f);
    private float mHoleRadiusPercent = 50f;
    private boolean mDrawEntryLabels = true;
    private float mRotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setCenterTextSize(float sizeDp) {
        mCenterTextSize = Utils.convertDpToPixel(sizeDp);
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    @Override
    protected void drawData(Canvas c) {
        RectF content = mViewPortHandler.getContentRect();
        float radius = Math.min(content.width(), content.height()) / 2f;
        float cx = content.centerX();
        float cy = content.centerY();
        RectF circle = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (set != null && total > 0f) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            float angle = mRotationAngle;
            float[] mids = new float[set.getEntryCount()];
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = set.getEntryForIndex(i).getValue() / total * 360f * mPhaseY;
                mRenderPaint.setColor(set.getColor(i));
                c.drawArc(circle, angle, sweep, true, mRenderPaint);
                mids[i] = angle + sweep / 2f;
                angle += sweep;
            }
            mRenderPaint.setColor(Color.WHITE);
            // Only the solid hole is drawn here, while the library by default also draws a
            // half-transparent ring out to 55% of the radius.
            c.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mRenderPaint);
            drawTexts(c, set, total, mids, cx, cy, radius);
        }
        if (mDrawCenterText && !TextUtils.isEmpty(mCenterText)) {
            mRenderPaint.setColor(Color.BLACK);
            mRenderPaint.setTextSize(mCenterTextSize);
            mRenderPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = mRenderPaint.getFontMetrics();
            c.drawText(mCenterText.toString(), cx, cy - (fm.ascent + fm.descent) / 2f, mRenderPaint);
        }
    }

    private void drawTexts(Canvas c, PieDataSet set, float total, float[] mids, float cx, float cy, float radius) {
        float r = radius * (1f + mHoleRadiusPercent / 100f) / 2f;
        ValueFormatter f = set.getValueFormatter() == null ? new DefaultValueFormatter(1) : set.getValueFormatter();
        mRenderPaint.setColor(Color.WHITE);
        mRenderPaint.setTextAlign(Paint.Align.CENTER);
        float line = Utils.getLineHeight(mRenderPaint);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            double rad = Math.toRadians(mids[i]);
            float x = cx + (float) (r * Math.cos(rad));
            float y = cy + (float) (r * Math.sin(rad));
            if (set.isDrawValuesEnabled()) {
                mRenderPaint.setTextSize(set.getValueTextSize());
                c.drawText(f.getFormattedValue(e.getValue()), x, y, mRenderPaint);
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                // Entry labels use a fixed 10dp size here, while the library's default entry label
                // size is 13dp.
                mRenderPaint.setTextSize(Utils.convertDpToPixel(10f));
                c.drawText(e.getLabel(), x, y + line, mRenderPaint);
            }
        }
    }
}
