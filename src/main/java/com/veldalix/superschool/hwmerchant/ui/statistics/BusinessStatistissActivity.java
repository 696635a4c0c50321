/*
 * Shows a merchant's operating statistics for a chosen date range: money and order totals in text
 * views, plus a line chart of daily totals. Data comes from two BigDataManager requests tagged
 * "record" and "statistics". The activity is their callback, and onSuccess routes each result by
 * tag to setData or to the chart code. The range is picked from a wheel of presets or a custom
 * two-date picker. startChoseTime and endChoseTime hold the current range, and the detail and
 * order screens opened from here receive it as START_TIME and END_TIME extras. initView must build
 * typeList and both pickers before any click can open them.
 */
package com.veldalix.superschool.hwmerchant.ui.statistics;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.utils.DateUtils;
import com.veldalix.super_base.utils.LKToastUtil;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.BigDataBean;
import com.veldalix.superschool.hwmerchant.databinding.ActivityBusinessStatistissBinding;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.manager.BigDataManager;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.BusinessStatistissDetailsActivity;
import com.veldalix.superschool.hwmerchant.utils.LKDateTimeUtil;
import com.veldalix.superschool.hwmerchant.widget.ChoseDateSlotView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.veldalix.super_base.widget.DialogWheelPicker;

/**
 * 经营统计
 */
public class BusinessStatistissActivity extends BaseActivity<ActivityBusinessStatistissBinding> implements View.OnClickListener {

    /**
     * Preset-range wheel, created once in setDataValue; the tv_promotion_item_delete click opens
     * it.
     */
    private DialogWheelPicker dialogWheelPicker;
    /**
     * Custom range picker built in DatePicker; only the "自定义时间" wheel choice shows it.
     */
    private ChoseDateSlotView customDatePicker;
    /**
     * Wheel entries, in display order. The callback in setDataValue matches these exact strings,
     * so a renamed entry here would stop loading data for it.
     */
    private List<String> typeList;
    /**
     * Start of the range now shown, as yyyy-MM-dd. Each range choice updates it, and onClick and
     * the llAbsOlder listener forward it as START_TIME.
     */
    private String startChoseTime;
    /**
     * End of the range now shown, paired with startChoseTime and forwarded as END_TIME.
     */
    private String endChoseTime;

    /**
     * Upper value for the custom picker. DatePicker sets it once to the current time in
     * "yyyy-MM-dd HH:mm", and it is also the value passed when the picker is shown.
     */
    String endTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_statistiss;
    }

    @Override
    protected void initView() {
        // The four entries must be in place before setDataValue hands this list to the wheel.
        typeList = new ArrayList<>();
        typeList.add("今天");
        typeList.add("近三天");
        typeList.add("近七天");
        typeList.add("自定义时间");
        // The label starts on the one-day range that the fields and requests below use.
        binding.tvPromotionItemDelete.setText("当天");
        // Start and end are both today's date, so the first load covers a single day.
        startChoseTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
        endChoseTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
        // Each of the two callbacks cancels this dialog, so the first response to arrive closes
        // it.
        DialogUtils.showLoadingDialog(this, "正在加载...");
        // The "record" tag sends the result to setData, which fills the summary fields.
        BigDataManager.getInstance().getRecords("record", "merchantSettlement/appOperatingStatistics/",
                LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"),
                LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"), this);
        // This chart request takes no dates, so its series does not depend on the chosen range.
        BigDataManager.getInstance().merchantAmountStatistics("statistics", this);
        // DatePicker runs first so endTime is set before the wheel callback can pass it to
        // customDatePicker.show.
        DatePicker();
        setDataValue();
    }


    /**
     * Draws the daily series. Entry x values are indexes into xValues, which onSuccess builds in
     * step with them. An empty or null entry list or label list clears the chart and returns
     * before any formatter or dataset is set.
     */
    private void setLineData(ArrayList<Entry> lineData, final List<String> xValues) {
        if (lineData == null || lineData.size() == 0) {
            binding.lineChart.setData(null);
            binding.lineChart.invalidate();
            return;
        }
        if (xValues == null || xValues.size() == 0) {
            binding.lineChart.setData(null);
            binding.lineChart.invalidate();
            return;
        }
        binding.lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is cut to an int and used as an index into xValues; an x value
                // outside that list gets an empty label.
                int index = (int) value;
                if (index < 0 || index >= xValues.size()) {
                    return "";
                }
                return xValues.get(index);
            }
        });
        // Left-axis labels always show two decimals. Below 1 the "0.00" pattern keeps a leading
        // zero, so 0.5 becomes "0.50". From 1 up, "#.00" gives 12.3 as "12.30".
        binding.lineChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 1) {
                    DecimalFormat df = new DecimalFormat("0.00");
                    return String.valueOf(df.format(value));

                } else {
                    DecimalFormat df = new DecimalFormat("#.00");
                    return String.valueOf(df.format(value));

                }

            }
        });
        binding.lineChart.getViewPortHandler().isInBoundsX(100f);
        // Turns on the x-axis line. The axis label formatter was attached just above.
        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setDrawAxisLine(true);

        LineDataSet set1;

        set1 = new LineDataSet(lineData, "DataSet 1");
        set1.setDrawCircles(false);
        set1.setDrawValues(false);
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setLineWidth(2f);
        set1.setCircleColor(Color.parseColor("#ffda44"));
        set1.setColor(Color.parseColor("#ffda44"));
        // The fill position is read from the left axis minimum each time the chart asks, so it
        // follows the current axis range.
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return binding.lineChart.getAxisLeft().getAxisMinimum();
            }
        });
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(value);
            }
        });
        // create a data object with the data sets
        LineData data = new LineData(set1);
        // Applies to value text for every dataset in this LineData.
        data.setValueTextSize(9f);
        // set data
        binding.lineChart.setData(data);
        binding.lineChart.invalidate();
    }

    /**
     * 时间Picker
     */
    private void DatePicker() {
        // Hours and minutes are included because this string goes to ChoseDateSlotView along with
        // a fixed "2000-01-01 00:00" value.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Only fills endTime if it is still empty, so a later call keeps the first time that was
        // set.
        if (TextUtils.isEmpty(endTime)) {
            endTime = sdf.format(new Date());
        }

        // The picker returns its choice as text. Only text split by "至" into two parts starts a
        // reload. Any other text is still shown as the label on the line below.
        customDatePicker = new ChoseDateSlotView(this, text -> {
            binding.tvPromotionItemDelete.setText(text);
            String[] time = text.split("至");
            if (time.length > 1) {
                // The two parts become the shared range fields before the requests go out, so
                // screens opened later get the custom dates.
                startChoseTime = time[0];
                endChoseTime = time[1];
                DialogUtils.showLoadingDialog(this, "正在加载...");
                // Custom ranges reload both the summary and the chart, unlike the wheel presets.
                BigDataManager.getInstance().getRecords("record", "merchantSettlement/appOperatingStatistics/",
                        time[0],
                        time[1], this);
                BigDataManager.getInstance().merchantAmountStatistics("statistics", this);
                // substring(5, 10) keeps only "MM-dd" of a "yyyy-MM-dd..." value, so each part
                // must have at least 10 characters. The label becomes "MM-dd至MM-dd".
                binding.tvPromotionItemDelete.setText(startChoseTime.substring(5, 10) + "至" + endChoseTime.substring(5, 10));
            }
        }, "2000-01-01 00:00", endTime);
        customDatePicker.setIsLoop(false);
        // 不显示时和分
        customDatePicker.showSpecificTime(false);
    }

    /**
     * Creates the wheel only once, but sets a fresh callback and data on every call. Each choice
     * except the custom one updates the range fields and reloads the summary.
     */
    public void setDataValue() {
        if (dialogWheelPicker == null) {
            dialogWheelPicker = new DialogWheelPicker<>(this);
        }
        dialogWheelPicker.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                if (value != null && value instanceof String) {
                    String content = (String) value;
                    // The custom choice only opens the second picker. Its own callback in
                    // DatePicker loads data once both dates are chosen.
                    if (TextUtils.equals("自定义时间", content)) {
                        if (customDatePicker != null) {
                            customDatePicker.show(endTime);
                        }
                    } else {
                        // The wheel text becomes the label, whichever preset it is.
                        binding.tvPromotionItemDelete.setText(content);
                        if (TextUtils.equals("近三天", content)) {
                            // The start comes from DateUtils.getOldDate(3) and is computed again
                            // for the request below, so both calls read the same day boundary only
                            // if no date change falls between them.
                            startChoseTime = DateUtils.getOldDate(3);
                            endChoseTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
                            DialogUtils.showLoadingDialog(BusinessStatistissActivity.this, "正在加载...");
                            // Preset choices send only the "record" request, so the chart keeps
                            // its previous series.
                            BigDataManager.getInstance().getRecords("record", "merchantSettlement/appOperatingStatistics/",
                                    DateUtils.getOldDate(3),
                                    LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"), BusinessStatistissActivity.this);
                        } else if (TextUtils.equals("今天", content)) {
                            // Both ends are today's date, as in initView.
                            startChoseTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
                            endChoseTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
                            DialogUtils.showLoadingDialog(BusinessStatistissActivity.this, "正在加载...");
                            BigDataManager.getInstance().getRecords("record", "merchantSettlement/appOperatingStatistics/",
                                    LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"),
                                    LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"), BusinessStatistissActivity.this);
                        } else if (TextUtils.equals("近七天", content)) {
                            startChoseTime = DateUtils.getOldDate(7);
                            endChoseTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
                            DialogUtils.showLoadingDialog(BusinessStatistissActivity.this, "正在加载...");
                            BigDataManager.getInstance().getRecords("record", "merchantSettlement/appOperatingStatistics/",
                                    DateUtils.getOldDate(7),
                                    LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"), BusinessStatistissActivity.this);
                        }
                    }
                }
            }
        });
        // The empty second argument is passed along with the four preset entries.
        dialogWheelPicker.setData(typeList, "");
    }

    @Override
    protected void addListener() {
        // The twelve linear_abs_* tiles open the detail screen for their field through onClick.
        binding.linearAbsXse.setOnClickListener(this);
        binding.linearAbsPsf.setOnClickListener(this);
        binding.linearAbsDbf.setOnClickListener(this);
        binding.linearAbsPtf.setOnClickListener(this);
        binding.linearAbsOtherPtf.setOnClickListener(this);
        binding.linearAbsOtherBtptqs.setOnClickListener(this);
        binding.linearAbsJysr.setOnClickListener(this);
        binding.linearAbsPtbt.setOnClickListener(this);
        binding.linearAbsPtyhj.setOnClickListener(this);
        binding.linearAbsYxdd.setOnClickListener(this);
        binding.linearAbsTkdd.setOnClickListener(this);
        binding.linearAbsTsdd.setOnClickListener(this);

        // The matching *_title views show an explanation dialog instead of navigating.
        binding.tvAbsXseTitle.setOnClickListener(this);
        binding.tvAbsPsfTitle.setOnClickListener(this);
        binding.tvAbsDbfTitle.setOnClickListener(this);
        binding.tvAbsPtfTitle.setOnClickListener(this);
        binding.tvAbsOtherPtfTitle.setOnClickListener(this);
        binding.tvAbsJysrTitle.setOnClickListener(this);
        binding.tvAbsPtbtTitle.setOnClickListener(this);
        binding.tvAbsPtyhjTitle.setOnClickListener(this);
        binding.tvAbsOtherBtptqsTitle.setOnClickListener(this);
        binding.tvAbsYxddTitle.setOnClickListener(this);
        binding.tvAbsTkddTitle.setOnClickListener(this);
        binding.tvAbsTsddTitle.setOnClickListener(this);

        // Opens the preset range wheel.
        binding.tvPromotionItemDelete.setOnClickListener(this);
        // Opens the order-count screen with whatever range is current when the click happens.
        binding.llAbsOlder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BusinessStatistissActivity.this, OlderNumberActivity.class);
                intent.putExtra("START_TIME", startChoseTime);
                intent.putExtra("END_TIME", endChoseTime);
                startActivity(intent);
            }
        });


    }


    @Override
    public void onError(String msg, String tag) {
        // Shows the error message as the toast text.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    /**
     * Every response closes the loading dialog first, then the tag picks the handler. An unknown
     * tag only closes the dialog.
     */
    @Override
    public void onSuccess(Object success_code, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("record", tag)) {
            BigDataBean datas = null;
            // If the object is not a BigDataBean the cast fails, datas stays null, and the fields
            // keep their old text.
            try {
                datas = (BigDataBean) success_code;
            } catch (Exception e) {
            }
            if (datas != null) {
                setData(datas);
            }
        } else if (TextUtils.equals("statistics", tag)) {
            List<JSONObject> datas = null;
            try {
                // An unchecked cast to a list of fastjson objects. If it fails, datas stays null
                // and the chart is left as it was.
                datas = (List<JSONObject>) success_code;
            } catch (Exception e) {

            }
            ArrayList<Entry> values = new ArrayList<>();
            ArrayList<String> xValues = new ArrayList<>();
            // Rows without dateDay are skipped entirely and take no x slot. For rows (A, jyzj
            // "5"), (B, no jyzj), (C, jyzj "7") the entries are (0,5) and (2,7), and the labels
            // are the three dates.
            if (datas != null) {
                int x = 0;
                for (int i = 0; i < datas.size(); i++) {
                    JSONObject log = datas.get(i);
                    if (!TextUtils.isEmpty(log.getString("dateDay"))) {
                        String y = log.getString("jyzj");
                        if (!TextUtils.isEmpty(y)) {
                            // x advances for every dated row, which also adds a label below, so
                            // entry x values line up with xValues even when a row lacks jyzj.
                            values.add(new Entry(x, Float.valueOf(y)));
                        }
                        x++;
                        // Dropping the first five characters of a "yyyy-MM-dd" value leaves the
                        // "MM-dd" label.
                        xValues.add(log.getString("dateDay").substring(5, log.getString("dateDay").length()));
                    }
                }
                // X轴显示6个标签，强制均分
                binding.lineChart.getXAxis().setLabelCount(6, true);
                // This text appears when setLineData clears the chart because the series or labels
                // are empty.
                binding.lineChart.setNoDataText("暂无数据");
                setLineData(values, xValues);
            }
        }
    }

    /**
     * Writes every summary field from one response. Money fields get a "￥" prefix and count fields
     * get none. A null value shows as a literal "0.00", except the complaint count, which shows 0.
     */
    private void setData(BigDataBean bigData) {
        binding.tvAbsXse.setText("￥" + (bigData.getGoodsAmount() == null ? "0.00" : bigData.getGoodsAmount()));
        binding.tvAbsDbf.setText("￥" + (bigData.getPackCharge() == null ? "0.00" : bigData.getPackCharge()));
        binding.tvAbsPsf.setText("￥" + (bigData.getDeliveryFee() == null ? "0.00" : bigData.getDeliveryFee()));
        binding.tvAbsPtf.setText("￥" + (bigData.getPlatformExpense() == null ? "0.00" : bigData.getPlatformExpense()));
        binding.tvAbsOtherPtf.setText("￥" + (bigData.getQtzc() == null ? "0.00" : bigData.getQtzc()));
        binding.tvAbsJysr.setText("￥" + (bigData.getJysr() == null ? "0.00" : bigData.getJysr()));
        binding.tvAbsPtbt.setText("￥" + (bigData.getPtbt() == null ? "0.00" : bigData.getPtbt()));
        binding.tvAbsPtyhj.setText("￥" + (bigData.getPtyh() == null ? "0.00" : bigData.getPtyh()));
        binding.tvAbsYxdd.setText("" + (bigData.getYxdd() == null ? "0.00" : bigData.getYxdd()));
        binding.tvAbsTkdd.setText("" + (bigData.getTkcount() == null ? "0.00" : bigData.getTkcount()));
        binding.tvAbsTsdd.setText("" + (bigData.getTsdd() == null ? 0 : bigData.getTsdd()));
        binding.tvAbsOtherBtptqs.setText("￥" + (bigData.getPszc() == null ? "0.00" : bigData.getPszc()));

        // The grand total jyzj feeds both the header amount and the introduction text, the second
        // without a currency sign.
        binding.tvAbsTotalMoney.setText("￥" + (bigData.getJyzj() == null ? "0.00" : bigData.getJyzj()));
        binding.tvSpIntroduction.setText((bigData.getJyzj() == null ? "0.00" : bigData.getJyzj()) + "");
        binding.tvAbsPayMoney.setText("￥" + (bigData.getZczj() == null ? "0.00" : bigData.getZczj()));
        // Order count is the sum of the two count fields, with nulls counted as 0. For example, 8
        // and 2 give "10" and "累积订单数量 10单".
        int orderCount = (bigData.getYxdd() == null ? 0 : bigData.getYxdd().intValue())
                + (bigData.getTkcount() == null ? 0 : bigData.getTkcount().intValue());
        binding.tvAbsOlderNum.setText(orderCount + "");
        binding.tvSpLjddnumber.setText("累积订单数量 " + orderCount + "单");
        double total = 0;
        double jysr = 0;
        double ptbt = 0;
        double ptyh = 0;
        if (bigData.getJysr() != null) {
            jysr = bigData.getJysr();
        }
        if (bigData.getPtbt() != null) {
            ptbt = bigData.getPtbt();
        }
        if (bigData.getPtyh() != null) {
            ptyh = bigData.getPtyh();
        }
        // The actual income sums three fields, with a null counting as 0. For example, 100.5 + 10
        // + 5 = 115.5, shown as "￥115.50" and "实际收入金额 115.50".
        total = jysr + ptbt + ptyh;
        DecimalFormat df1 = new DecimalFormat("0.00");
        if (total < 1) {
            binding.tvAbsSjMoney.setText("￥" + df1.format(total));
            binding.tvSpKyye.setText("实际收入金额 " + df1.format(total));
        }

        else {
            binding.tvAbsSjMoney.setText("￥" + df1.format(total));
            binding.tvSpKyye.setText("实际收入金额 " + df1.format(total));
        }

    }

    /**
     * Builds a new TipDialog on every call to show one explanatory message with confirm and cancel
     * button labels.
     */
    public void initDialog(String message) {
        TipDialog dialog = new TipDialog(context);
        dialog.setBtnText("确认", "取消");
        dialog.showContent(message);
    }


    @Override
    public void onClick(View v) {
        // The range extras are added before the switch, so each detail screen gets the current
        // range. Title clicks build the intent too but never start it.
        Intent intent = new Intent();
        intent.putExtra("START_TIME", startChoseTime);
        intent.putExtra("END_TIME", endChoseTime);
        switch (v.getId()) {
            case R.id.tv_abs_xse_title:
                initDialog("商品销售额：指商品售价减去商户各类优惠后的金额。");
                break;
            case R.id.tv_abs_psf_title:
                initDialog("配送费（商户自送）：指商户在选择“商户自送”的配送模式下的订单配送费用，该费用应结算给商户。若商户选择“平台转送”则配送费不纳入商户的经营金额和结算金额。");
                break;
            case R.id.tv_abs_dbf_title:
                initDialog("打包费：指商户对所属商品设定的打包费用。");
                break;
            case R.id.tv_abs_ptf_title:
                initDialog("平台服务费：指平台按商户经营金额进行约定比例的抽佣。具体抽佣比例请参照合作服务协议。");
                break;
            case R.id.tv_abs_other_ptf_title:
                initDialog("促销支出费用：指商户在平台进行促销时的支出费用，如：热销商户、爆款商品、商品推广等。");
                break;
            case R.id.tv_abs_jysr_title:
                initDialog("经营收入：指商户销售额减去支出金额（不含平台补贴）。");
                break;
            case R.id.tv_abs_ptbt_title:
                initDialog("平台补贴：指平台给您店铺的补贴金额，如：开店赠金、销售达标奖励、特定时期补贴等。");
                break;
            case R.id.tv_abs_ptyhj_title:
                initDialog("平台优惠券：指用户使用平台优惠券购买您店铺商品的优惠券金额小计，该费用将由平台按约定直接支付给您。");
                break;
            case R.id.tv_abs_other_btptqs_title:
                initDialog("需补贴给平台骑手：  配送方式为平台专送的商户，开展订单满额后减免配送费活动时，虽然买家实际支付的配送费减少，但减少的金额需补贴给平台骑手。");
                break;
            case R.id.tv_abs_yxdd_title:
                initDialog("有效订单：指未产生退款的订单数量。");
                break;
            case R.id.tv_abs_tkdd_title:
                initDialog("退款订单：指存在退款且退款已完成的订单数量。");
                break;
            case R.id.tv_abs_tsdd_title:
                initDialog("投诉订单：指存在投诉的订单数量。 ");
                break;
            // Each tile passes its page key and the amount text its view shows right now, so the
            // detail screen gets the formatted string, such as "￥0.00", not a number.
            case R.id.linear_abs_xse:
                intent.setClass(this, BusinessStatistissDetailsActivity.class);
                intent.putExtra("businessPageSign", "linear_abs_xse");
                intent.putExtra("businessPrice", binding.tvAbsXse.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_psf:
                intent.setClass(this, BusinessStatistissDetailsActivity.class);
                intent.putExtra("businessPageSign", "linear_abs_psf");
                intent.putExtra("businessPrice", binding.tvAbsPsf.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_dbf:
                intent.setClass(this, BusinessStatistissDetailsActivity.class);
                intent.putExtra("businessPageSign", "linear_abs_dbf");
                intent.putExtra("businessPrice", binding.tvAbsDbf.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_ptf:
                intent.setClass(this, BusinessStatistissDetailsActivity.class);
                intent.putExtra("businessPageSign", "linear_abs_ptf");
                intent.putExtra("businessPrice", binding.tvAbsPtf.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_other_ptf:
                intent.setClass(this, BusinessStatistissDetailsActivity.class);
                intent.putExtra("businessPageSign", "linear_abs_other_ptf");
                intent.putExtra("businessPrice", binding.tvAbsOtherPtf.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_jysr:
                intent.setClass(this, BusinessStatistissDetailsActivity.class);
                intent.putExtra("businessPageSign", "linear_abs_jysr");
                intent.putExtra("businessPrice", binding.tvAbsJysr.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_ptbt:
                intent.setClass(this, BusinessStatistissDetailsActivity.class);
                intent.putExtra("businessPageSign", "linear_abs_ptbt");
                intent.putExtra("businessPrice", binding.tvAbsPtbt.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_ptyhj:
                intent.setClass(this, BusinessStatistissDetailsActivity.class);
                intent.putExtra("businessPageSign", "linear_abs_ptyhj");
                intent.putExtra("businessPrice", binding.tvAbsPtyhj.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_other_btptqs:
                intent.setClass(this, BusinessStatistissDetailsActivity.class);
                intent.putExtra("businessPageSign", "linear_abs_other_btptqs");
                intent.putExtra("businessPrice", binding.tvAbsOtherBtptqs.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_yxdd:
                intent.setClass(this, BusinessStatistissDetailsActivity.class);
                intent.putExtra("businessPageSign", "linear_abs_yxdd");
                intent.putExtra("businessPrice", binding.tvAbsYxdd.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_tkdd:
                intent.setClass(this, BusinessStatistissDetailsActivity.class);
                intent.putExtra("businessPageSign", "linear_abs_tkdd");
                intent.putExtra("businessPrice", binding.tvAbsTkdd.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_tsdd:
                intent.setClass(this, BusinessStatistissDetailsActivity.class);
                intent.putExtra("businessPageSign", "linear_abs_tsdd");
                intent.putExtra("businessPrice", binding.tvAbsTsdd.getText());
                startActivity(intent);
                break;
            // dialogWheelPicker is created in setDataValue, which initView calls, so it exists
            // before this click can occur.
            case R.id.tv_promotion_item_delete:
                dialogWheelPicker.show();
                break;


        }
    }


}
