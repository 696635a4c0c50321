/*
 * Shows one month of statistics as a line chart; the "type" argument picks the series: "0" for
 * order amount, "1" for order count, "2" for goods sold. loadData reads type from the arguments,
 * shows a loading dialog and requests the current month's data with the request tag "turnover".
 * onSuccess turns the response into chart entries plus x-axis labels, and setLineData draws them.
 * type must be read before the reply arrives, so loadData has to run before onSuccess.
 */
package com.veldalix.superschool.hwmerchant.ui.order;

import android.graphics.Color;
import android.os.Bundle;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.veldalix.super_base.BaseFragment;
import com.veldalix.super_base.utils.DateUtils;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.HomeTurnoverBean;
import com.veldalix.superschool.hwmerchant.databinding.FmTurnoverBinding;
import com.veldalix.superschool.hwmerchant.manager.BigDataManager;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 营业额
 */

public class FmTurnover extends BaseFragment<FmTurnoverBinding> {


    /**
     * 0 营业额
     * 1 订单数
     * 2 畅销品
     */
    private String type;

    /**
     * Stores type under the "type" key, which loadData reads back into the field.
     */
    public static FmTurnover getInstance(String type){
        FmTurnover fragment = new FmTurnover();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_turnover;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {
        if(getArguments() != null){
            type = getArguments().getString("type");
        }
        // The month is formatted with DateUtils.YYYYMM, so every load covers the current month
        // only.
        DialogUtils.showLoadingDialog(getActivity(),"正在加载...");
        BigDataManager.getInstance().getTurnoverHome("turnover",this, DateUtils.getFormatDate(DateUtils.YYYYMM));
    }

    @Override
    public void onError(String msg, String tag) {
        showToast(msg);
        // The chart keeps whatever it last showed.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object object, String tag) {
        DialogUtils.cencelLoadingDialog();
        if("turnover".equals(tag)) {
            HomeTurnoverBean bean = (HomeTurnoverBean) object;
            // The chart is updated only when businessStatistics is non-empty. This holds even for
            // type "2", which plots goodsList instead.
            if(null != bean
                    && null != bean.getBusinessStatistics()
                    && bean.getBusinessStatistics().size() >0){

                //曲线
                ArrayList<Entry> values =new ArrayList<>();
                List<String> xValues = new ArrayList<>();
                // A null goodsList becomes empty so the "2" loop can run. Empty values then make
                // setLineData clear the chart.
                if(null == bean.getGoodsList()){
                    bean.setGoodsList(new ArrayList<>());
                }

                if("2".equals(type)) {
                    for (HomeTurnoverBean.GoodListBean data : bean.getGoodsList()) {
                        // The x position is the item's index in the list, and the label at that
                        // position is its goods name.
                        values.add(new Entry(bean.getGoodsList().indexOf(data), data.getNumber()));
                        xValues.add(data.getGoodsName());
                    }
                }else{
                    for (HomeTurnoverBean.BusinessStatisticsBean data : bean.getBusinessStatistics()) {

                        // For a type other than "0" or "1", only labels are collected, so values
                        // stays empty and the chart is cleared.
                        if("0".equals(type)){
                            values.add(new Entry(bean.getBusinessStatistics().indexOf(data), data.getOrderAmount()));
                        }else if("1".equals(type)){
                            values.add(new Entry(bean.getBusinessStatistics().indexOf(data), data.getOrderNum()));
                        }
                        xValues.add(data.getTime());
                    }

                    // Forces six evenly spaced labels. With 10 points (x from 0 to 9), labels fall
                    // at 0, 1.8, 3.6, 5.4, 7.2 and 9, which the formatter truncates to indices 0,
                    // 1, 3, 5, 7 and 9. Goods charts keep the axis's existing label count.
                    binding.lineChart.getXAxis().setLabelCount(6,true);
                }

                /**
                 * 统计图
                 */
                setLineData(values,xValues);




            }
        }
    }

    /**
     * 统计图 设置
     * @param values
     */
    private void setLineData(ArrayList<Entry> values,List<String> xValues){

        if (null == values || values.size() == 0) {
            binding.lineChart.setData(null);
            binding.lineChart.invalidate();
        } else {
            // Labels are required because the axis formatter indexes into xValues. Without them
            // the chart is cleared.
            if (null == xValues || xValues.size() == 0) {
                binding.lineChart.setData(null);
                binding.lineChart.invalidate();
                return;
            }

            binding.lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Truncates a possibly fractional axis position to a label index. Positions
                    // outside the list get an empty label.
                    int index = (int) value;
                    if (index < 0 || index >= xValues.size()) {
                        return "";
                    }
                    return xValues.get(index);
                }
            });

            LineDataSet set1;
            set1 = new LineDataSet(values, "DataSet 1");
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setLineWidth(2f);
            set1.setCircleColor(Color.parseColor("#ffda44"));
            set1.setHighLightColor(Color.BLUE);
            set1.setColor(Color.parseColor("#ffda44"));
            set1.setDrawHorizontalHighlightIndicator(false);
            // Any filled area under the line reaches down to the left axis's minimum.
            set1.setFillFormatter((dataSet, dataProvider) -> binding.lineChart.getAxisLeft().getAxisMinimum());

            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Prints the raw float value, so an order count of 12 shows as "12.0".
                    return String.valueOf(value);
                }
            });

            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            data.setDrawValues(true);
            binding.lineChart.setData(data);
            binding.lineChart.invalidate();
        }

    }








}
