/*
 * Shows a merchant's settlement figures for a chosen date range and links each figure to a detail
 * screen. On start it sets a default range, shows a loading dialog and requests the "record"
 * figures from BigDataManager, with this activity as the callback. onSuccess parses the reply into
 * a BigDataBean and setData writes it to the views. The wheel picker offers three preset ranges
 * plus a custom range that opens the date-slot picker, and every range change re-issues the same
 * request. startChoseTime and endChoseTime hold the current range, and onClick passes them to
 * BusinessStatistissDetailsActivity.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.utils.DateUtils;
import com.veldalix.super_base.utils.LKToastUtil;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.BigDataBean;
import com.veldalix.superschool.hwmerchant.databinding.FlowReconciliationMainBinding;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.manager.BigDataManager;
import com.veldalix.superschool.hwmerchant.utils.LKDateTimeUtil;
import com.veldalix.superschool.hwmerchant.widget.ChoseDateSlotView;
import com.support.core.ui.dialog.DialogUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.veldalix.super_base.widget.DialogWheelPicker;

public class FlowReconciliationActivity extends BaseActivity<FlowReconciliationMainBinding> implements View.OnClickListener {
    private DialogWheelPicker dialogWheelPicker;
    /**
     * The four labels offered by the wheel picker, in display order; setDataValue's callback
     * matches on these exact strings.
     */
    private List<String> typeList;
    /**
     * Latest selectable moment for the custom picker, in "yyyy-MM-dd HH:mm" form; filled once in
     * DatePicker when empty.
     */
    String endTime = "";

    private ChoseDateSlotView customDatePicker;
    /**
     * Start and end of the range currently on screen; every range change updates both, and onClick
     * sends them as START_TIME and END_TIME.
     */
    private String startChoseTime;
    private String endChoseTime;

    @Override
    protected int getLayoutId() {
        return R.layout.flow_reconciliation_main;
    }

    @Override
    protected void initView() {

        typeList = new ArrayList<>();
        typeList.add("今天");
        typeList.add("近三天");
        typeList.add("近七天");
        typeList.add("自定义时间");
        // The default range matches the "今天" (today) option: DateUtils.getOldDate(1) through
        // today's "yyyy-MM-dd".
        startChoseTime = DateUtils.getOldDate(1);
        //获取当前日期
        endChoseTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
        DialogUtils.showLoadingDialog(this, "正在加载...");
        // The type tag "record" is what onSuccess checks before it parses the reply.
        BigDataManager.getInstance().getCheckWater("record", "merchantSettlement/checkWater/", DateUtils.getOldDate(1), LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"), this);
        // DatePicker must run before the user can pick "自定义时间" (custom time), because that choice
        // shows the customDatePicker built here.
        DatePicker();
        setDataValue();
    }

    @Override
    protected void addListener() {
        // Row taps open the detail screen and title taps show an explanation; both are told apart
        // by view id in onClick.
        binding.linearAbsXse.setOnClickListener(this);
        binding.linearAbsPsf.setOnClickListener(this);
        binding.linearAbsDbf.setOnClickListener(this);
        binding.linearAbsPtf.setOnClickListener(this);
        binding.linearAbsOtherPtf.setOnClickListener(this);
        binding.linearAbsOtherBtptqs.setOnClickListener(this);
        binding.linearAbsJysr.setOnClickListener(this);
        binding.linearAbsPtbt.setOnClickListener(this);
        binding.linearAbsPtyhj.setOnClickListener(this);

        binding.tvAbsXseTitle.setOnClickListener(this);
        binding.tvAbsPsfTitle.setOnClickListener(this);
        binding.tvAbsDbfTitle.setOnClickListener(this);
        binding.tvAbsPtfTitle.setOnClickListener(this);
        binding.tvAbsOtherPtfTitle.setOnClickListener(this);
        binding.tvAbsJysrTitle.setOnClickListener(this);
        binding.tvAbsPtbtTitle.setOnClickListener(this);
        binding.tvAbsPtyhjTitle.setOnClickListener(this);
        binding.tvAbsOtherBtptqsTitle.setOnClickListener(this);
        // Assumes setDataValue has already created dialogWheelPicker.
        binding.tvPromotionItemDate.setOnClickListener(v -> {
            dialogWheelPicker.show();
        });
    }

    @Override
    public void onError(String e, String type) {
        // Any failed request closes the loading dialog and shows the error text as a toast.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(e);
    }

    @Override
    public void onSuccess(Object result, String type) {
        // The loading dialog is closed before the type check, so replies of any type dismiss it.
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("record", type)) {
            com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject) result;
            // Views are filled only when the reply's "flag" is true; a false flag leaves the
            // previous figures on screen.
            if (jsonObject != null && jsonObject.getBooleanValue("flag")) {
                BigDataBean bigDataBean = JSONObject.parseObject(jsonObject.getString("data"), BigDataBean.class);
                if (bigDataBean != null) {
                    setData(bigDataBean);
                }
                // The reply's "message" field fills this view, with "0.00" shown when it is
                // absent.
                binding.tvFlowRtTxje.setText(jsonObject.getString("message")==null?"0.00":jsonObject.getString("message"));
            }

        }
    }

    private void DatePicker() {
        //当前时间
        final String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        if (TextUtils.isEmpty(endTime)) {
            endTime = now;
        }
        // The callback gets the picked range as one string whose two ends are joined by "至"
        // ("to").
        customDatePicker = new ChoseDateSlotView(this, str -> {
            binding.tvPromotionItemDate.setText(str);
            String[] timeStr = str.split("至");
            // A string without "至" only changes the label; the range and the figures stay as they
            // were.
            if (timeStr.length > 1) {
                startChoseTime = timeStr[0];
                endChoseTime = timeStr[1];
                DialogUtils.showLoadingDialog(this, "正在加载...");
                BigDataManager.getInstance().getCheckWater("record", "merchantSettlement/checkWater/", timeStr[0], timeStr[1], this);
                // Replaces the full label with a short one: for each "yyyy-MM-dd" end,
                // substring(5, 10) keeps "MM-dd".
                binding.tvPromotionItemDate.setText(startChoseTime.substring(5, 10) + "至" + endChoseTime.substring(5, 10));
            }
        }, "2000-01-01 00:00", endTime);
        customDatePicker.setIsLoop(false);
        customDatePicker.showSpecificTime(false);
    }

    public void setDataValue() {
        if (dialogWheelPicker == null) {
            dialogWheelPicker = new DialogWheelPicker(this);
        }
        // Only the second callback argument is used; it is the chosen label from typeList.
        dialogWheelPicker.setT((object1, object2) -> {
            if (object2 != null && object2 instanceof String) {
                String result = (String) object2;
                // The custom choice issues no request here; the date-slot picker's own callback
                // does that once a range is picked.
                if (TextUtils.equals("自定义时间", result)) {
                    if (this.customDatePicker != null) {
                        this.customDatePicker.show(endTime);
                    }
                } else {
                    // Preset choices show their label text, while the request uses computed dates:
                    // getOldDate(3) for three days, 1 for today and 7 for seven days, each ending
                    // today.
                    binding.tvPromotionItemDate.setText(result);
                if (TextUtils.equals("近三天", result)){
                    startChoseTime = DateUtils.getOldDate(3);
                    endChoseTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
                    DialogUtils.showLoadingDialog(this, "正在加载...");
                    BigDataManager.getInstance().getCheckWater("record", "merchantSettlement/checkWater/", DateUtils.getOldDate(3), LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"), this);
                } else if (TextUtils.equals("今天", result)) {
                    startChoseTime = DateUtils.getOldDate(1);
                    endChoseTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
                    DialogUtils.showLoadingDialog(this, "正在加载...");
                    BigDataManager.getInstance().getCheckWater("record", "merchantSettlement/checkWater/", DateUtils.getOldDate(1), LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"), this);
                }else if (TextUtils.equals("近七天", result)) {
                    startChoseTime = DateUtils.getOldDate(7);
                    endChoseTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
                    DialogUtils.showLoadingDialog(this, "正在加载...");
                    BigDataManager.getInstance().getCheckWater("record", "merchantSettlement/checkWater/", DateUtils.getOldDate(7), LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd"), this);
                }
                }
            }
        });
        // Hands the four labels to the picker; changing typeList's strings also requires changing
        // the comparisons above.
        dialogWheelPicker.setData(typeList, "");
    }

    private void setData(BigDataBean bigDataBean) {
        //商品销售额
        binding.tvAbsXse.setText("￥" + (bigDataBean.getGoodsAmount() == null ? "0.00" : bigDataBean.getGoodsAmount()));
        //打包费
        binding.tvAbsDbf.setText("￥" + (bigDataBean.getPackCharge() == null ? "0.00" : bigDataBean.getPackCharge()));
        //配送费（商户自送）
        binding.tvAbsPsf.setText("￥" + (bigDataBean.getDeliveryFee() == null ? "0.00" : bigDataBean.getDeliveryFee()));
        //平台服务费
        binding.tvAbsPtf.setText("￥" + (bigDataBean.getPlatformExpense() == null ? "0.00" : bigDataBean.getPlatformExpense()));
        //其他支出费用
        binding.tvAbsOtherPtf.setText("￥" + (bigDataBean.getQtzc() == null ? "0.00" : bigDataBean.getQtzc()));
        // The pszc value fills the row whose tip text describes delivery fees subsidised to
        // platform riders.
        binding.tvAbsOtherBtptqs.setText("￥" + (bigDataBean.getPszc() == null ? "0.00" : bigDataBean.getPszc()));
        binding.tvAbsJysr.setText("￥" + (bigDataBean.getJysr() == null ? "0.00" : bigDataBean.getJysr()));
        //平台补贴
        binding.tvAbsPtbt.setText("￥" + (bigDataBean.getPtbt() == null ? "0.00" : bigDataBean.getPtbt()));
        //平台优惠券
        binding.tvAbsPtyhj.setText("￥" + (bigDataBean.getPtyh() == null ? "0.00" : bigDataBean.getPtyh()));
        //交易总金额
        binding.tvAbsTotalMoney.setText("￥" + (bigDataBean.getJyzj() == null ? "0.00" : bigDataBean.getJyzj()));
        // The zczj total is shown both here with "￥" and below with a "元" suffix.
        binding.tvAbsPayMoney.setText("￥" + (bigDataBean.getZczj() == null ? "0.00" : bigDataBean.getZczj()));

        //支出总金额
        binding.tvFlowRtZcje.setText(( bigDataBean.getZczj() == null ? "0.00" : bigDataBean.getZczj())+"元");
        //交易销售总额
        binding.tvFlowRtJyxsze.setText(( bigDataBean.getJyzj() == null ? "0.00" : bigDataBean.getJyzj())+"元");
        //交易收入
        binding.tvFlowRtJysr.setText(( bigDataBean.getJysr() == null ? "0.00" : bigDataBean.getJysr())+"元");
        // The settlement amount is jysr + ptbt + ptyh, each null treated as 0; for example 10.5 +
        // 2 + 0.25 = 12.75.
        double sjdz = (bigDataBean.getJysr() == null ? 0.00 : bigDataBean.getJysr().doubleValue()) + (bigDataBean.getPtbt() == null ? 0.00 : bigDataBean.getPtbt().doubleValue()) + (bigDataBean.getPtyh() == null ? 0.00 : bigDataBean.getPtyh().doubleValue());
        DecimalFormat decimalFormat;
        //保留两位小数
        decimalFormat = new DecimalFormat("0.00");

        // Both branches write the same formatted sum to the same two views, and the block below
        // writes it again.
        if (sjdz < 1) {
            binding.tvAbsSjMoney.setText("￥" + decimalFormat.format(sjdz));
            binding.tvFlowRtZhsr.setText( decimalFormat.format(sjdz)+"元");
        } else {
            binding.tvAbsSjMoney.setText("￥" + decimalFormat.format(sjdz));
            binding.tvFlowRtZhsr.setText( decimalFormat.format(sjdz)+"元");
        }
        if (sjdz < 1) {
            binding.tvAbsSjMoney.setText("￥" + decimalFormat.format(sjdz));
            binding.tvFlowRtZhsr.setText(decimalFormat.format(sjdz)+ "元");
        } else {
            binding.tvAbsSjMoney.setText("￥" + decimalFormat.format(sjdz));
            binding.tvFlowRtZhsr.setText(decimalFormat.format(sjdz)+ "元");
        }

        //平台支付
        binding.tvFlowRtPtzf.setText( "￥"+(bigDataBean.getPtyh() == null ? "0.00" : bigDataBean.getPtyh()));
        //平台补贴
        binding.tvFlowRtPtbt.setText( "￥"+(bigDataBean.getPtbt() == null ? "0.00" : bigDataBean.getPtbt()));


    }


    /**
     * Shows the given explanation text in a TipDialog with "确认" (confirm) and "取消" (cancel)
     * buttons; nothing here reacts to either button.
     */
    public void initDialog(String text) {
        TipDialog tipDialog = new TipDialog(context);
        tipDialog.setBtnText("确认", "取消");
        tipDialog.showContent(text);
    }

    @Override
    public void onClick(View v) {

        //跳转
        Intent intent = new Intent(this, BusinessStatistissDetailsActivity.class);
        // The detail screen gets the range currently selected, even when the figures for a newly
        // chosen range are still loading.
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
            // Each row sends its own id name as businessPageSign and the text shown in its amount
            // view, including the "￥" prefix, as businessPrice.
            case R.id.linear_abs_xse:
                intent.putExtra("businessPageSign","linear_abs_xse");
                intent.putExtra("businessPrice", binding.tvAbsXse.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_psf:
                intent.putExtra("businessPageSign","linear_abs_psf");
                intent.putExtra("businessPrice", binding.tvAbsPsf.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_dbf:
                intent.putExtra("businessPageSign","linear_abs_dbf");
                intent.putExtra("businessPrice", binding.tvAbsDbf.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_ptf:
                intent.putExtra("businessPageSign","linear_abs_ptf");
                intent.putExtra("businessPrice", binding.tvAbsPtf.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_other_btptqs:
                intent.putExtra("businessPageSign","linear_abs_other_btptqs");
                intent.putExtra("businessPrice", binding.tvAbsOtherBtptqs.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_other_ptf:
                intent.putExtra("businessPageSign","linear_abs_other_ptf");
                intent.putExtra("businessPrice", binding.tvAbsOtherPtf.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_jysr:
                intent.putExtra("businessPageSign","linear_abs_jysr");
                intent.putExtra("businessPrice", binding.tvAbsJysr.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_ptbt:
                intent.putExtra("businessPageSign","linear_abs_ptbt");
                intent.putExtra("businessPrice", binding.tvAbsPtbt.getText());
                startActivity(intent);
                break;
            case R.id.linear_abs_ptyhj:
                intent.putExtra("businessPageSign","linear_abs_ptyhj");
                intent.putExtra("businessPrice", binding.tvAbsPtyhj.getText());
                startActivity(intent);
                break;
        }
    }
}
