/*
 * Presets a line chart for plain display. It has no description, legend, grid background or right
 * axis, the x axis sits at the bottom without an axis line or grid, and the left y axis starts at
 * zero with about seven gray labels. Each constructor runs all of this setup, so callers only need
 * to supply data.
 */
package com.veldalix.superschool.hwmerchant.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class DecimalLineView extends LineChart {
    public DecimalLineView(Context context) {
        super(context);
        initView();
    }

    public DecimalLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DecimalLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        this.getDescription().setEnabled(false);
        this.setDrawGridBackground(false);
        // Touch is switched off, so the drag and scale flags set below only take effect if touch
        // is enabled again later.
        this.setTouchEnabled(false);
        this.getLegend().setEnabled(false);
        // 允许拖动
        this.setDragEnabled(true);
        // 允许放大缩小
        this.setScaleEnabled(true);
        // 隐藏右边的纵轴
        this.getAxisRight().setEnabled(false);

        XAxis xAsis = this.getXAxis();
        //设置轴显示位置 BOTTOM(默认),BOTH_SIDED, BOTTOM_INSIDE(x轴内侧),TOP,TOP_INSIDE
        xAsis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不绘制轴线
        xAsis.setDrawAxisLine(false);
        //不绘制X轴的网格线
        xAsis.setDrawGridLines(false);

        // Passing false to setLabelCount lets the axis choose rounded steps near seven labels
        // instead of forcing exactly seven. The minimum of zero keeps the baseline at 0 even when
        // every value is higher and leaves negative values outside the axis range.
        YAxis leftAxis = this.getAxisLeft();
        //设置Y轴上刻度的数量
        leftAxis.setLabelCount(7, false);
        //设置Y轴刻度字体颜色
        leftAxis.setTextColor(Color.parseColor("#404040"));
        //设置Y轴刻度显示的位置， OUTSIDE_CHART,INSIDE_CHART,默认是OUTSIDE_CHART
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //设置是否启用绘制此轴的网格线（默认为true),这个绘制的为Y刻度每一组的线条（穿过图表）
        leftAxis.setDrawGridLines(false);
        //设置该轴显示的最小值
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisLineColor(Color.parseColor("#404040"));
    }
}
