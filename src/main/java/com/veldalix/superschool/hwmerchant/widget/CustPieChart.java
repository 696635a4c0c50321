/*
 * Sets up a ring-style pie chart once at construction and swaps in a custom legend renderer. The
 * library's base constructor calls init(), so the renderer swap happens before initView applies
 * the hole size, legend placement, hidden slice labels and the intro animation. setData then
 * prepares each data set before the chart gets it. Values and icons are hidden, and a set whose
 * entries are all zero gets a gray filler slice, so a full ring is drawn instead of nothing.
 */
package com.veldalix.superschool.hwmerchant.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CustPieChart extends PieChart{

    public CustPieChart(Context context) {
        super(context);
        initView();
    }

    public CustPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @Override
    protected void init() {
        super.init();
        // This runs after super.init() has built the default legend renderer and replaces it;
        // assigning it before the super call would be overwritten.
        mLegendRenderer = new MyLegendRenderer(mViewPortHandler, mLegend);
    }

    private void initView(){

        this.setNoDataText("暂无数据");
        this.setDrawCenterText(true);
        this.setCenterTextSize(12);
        // 去掉右下角文字描述
        this.getDescription().setEnabled(false);
        // 内部半径设定
        this.setHoleRadius(70);
        this.setTouchEnabled(false);
        // 获取图例对象
        Legend l = this.getLegend();
        // 图例对齐到控件垂直方向的中间: 默认Bottom, CENTER Top
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        // 图例对齐到控件水平方向的右侧: 默认CENTER, RIGHT LEFT
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        // 图例条目排列方向: 默认HORIZONTAL, VERTICAL
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        // 图例不绘制在图表内部
        l.setDrawInside(false);
        l.setTextSize(12);
        // 图例条目水平间距
        l.setXEntrySpace(7);
        // 图例条目垂直间距
        l.setYEntrySpace(10);
        // 图例Y轴偏移量
        l.setYOffset(0f);
        this.setDrawEntryLabels(false);
        this.setExtraLeftOffset(0);
        // 动画
        this.animateY(1000, Easing.EaseInOutQuad);
    }

    @Override
    public void setData(PieData data) {
        //数据全为0的时候充滿一環灰色
        for (IDataSet<?> set : data.getDataSets()) {
            set.setDrawValues(false);
            set.setDrawIcons(false);
            if(set instanceof PieDataSet){
                PieDataSet dataSet = (PieDataSet)set;
                // Null or empty lists are skipped; otherwise the all-zero test below would pass
                // with no entries and an empty set would get the gray filler.
                if(dataSet.getValues() == null || dataSet.getValues().size() <= 0){
                    continue;
                }
                boolean isOnlyZero = true;
                for (PieEntry pieEntry : dataSet.getValues()) {
                    if(pieEntry.getValue() != 0){
                        isOnlyZero = false;
                    }
                }
                // Example: entries 0 and 0 leave the flag true, so an entry of 100 and a gray
                // colour are appended to the caller's own lists and that one nonzero slice fills
                // the ring; entries 0 and 5 leave the set as it was.
                if(isOnlyZero) {
                    dataSet.getValues().add(new PieEntry(100, "empty"));
                    dataSet.getColors().add(Color.parseColor("#eeeeee"));
                }
            }
        }
        super.setData(data);
    }
}
