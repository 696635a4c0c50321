/*
 * Creates a merchant blind box of one of two kinds. 直减劵 is a flat discount amount. 满减卷 is a spend
 * threshold with a reduction amount. A wheel picker chooses the kind and switches which input
 * groups are shown. Save checks the dates and the amounts for the chosen kind and builds one JSON
 * object with the current merchant. It posts this to "merchantsBlindBox/save", and onSuccess
 * closes the screen once the save tag comes back.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.AcAddMhBinding;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.veldalix.super_base.widget.DialogWheelPicker;
import com.veldalix.super_base.utils.DateUtils;

public class AddMhActivity extends BaseActivity<AcAddMhBinding> {
    /**
     * A single picker is built in initView and reused each time the type label is tapped.
     */
    public DialogWheelPicker dialog;
    /**
     * The two type names offered by the picker. Save compares the label text with these exact
     * strings.
     */
    private List<String> smsSel = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_mh;
    }

    @Override
    protected void initView() {

        smsSel.add("直减劵");
        smsSel.add("满减卷");
        // The label starts on the same type as the picker's default. Save reads the label to
        // choose which checks to run and which fields to send, so it has a value even if the
        // picker is never opened.
        binding.tvDiscountMhtype.setText("直减劵");
        dialog = new DialogWheelPicker(this);
        dialog.setTitleText("盲盒类型");
        dialog.setData(smsSel, "直减劵");
        // Copies the picked type to the label. 直减劵 shows only the flat amount group. Any other
        // value shows the threshold and reduction groups and hides the flat amount.
        dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String id, Object results) {
                String value=(String) results;
                binding.tvDiscountMhtype.setText(value);
                if (value.equals("直减劵")){
                    binding.linearZjmoney.setVisibility(View.VISIBLE);
                    binding.linearGwm.setVisibility(View.GONE);
                    binding.linearReduce.setVisibility(View.GONE);
                }else {
                    binding.linearZjmoney.setVisibility(View.GONE);
                    binding.linearGwm.setVisibility(View.VISIBLE);
                    binding.linearReduce.setVisibility(View.VISIBLE);
                }
            }
        });

    }
    @Override
    protected void addListener() {
        binding.tvDiscountMhtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
        binding.tvDiscountStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelPickUtils.showDateDialog(context, binding.tvDiscountStarttime, new WheelPickUtils.OnCallBack() {
                    @Override
                    public void onBack(String date) {
                        if (!TextUtils.isEmpty(getTv(binding.tvDiscountStarttime)) && !TextUtils.isEmpty(getTv(binding.tvDiscountEndtime))) {
                            binding.etDiscountPdPersonNumber.setText(DateUtils.getGapMinutes1(getTv(binding.tvDiscountStarttime), getTv(binding.tvDiscountEndtime)) + "");
                        }
                    }
                });
            }
        });
        binding.tvDiscountEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelPickUtils.showDateDialog(context, binding.tvDiscountEndtime, new WheelPickUtils.OnCallBack() {
                    @Override
                    public void onBack(String date) {
                        if (!TextUtils.isEmpty(getTv(binding.tvDiscountStarttime)) && !TextUtils.isEmpty(getTv(binding.tvDiscountEndtime))) {
                            binding.etDiscountPdPersonNumber.setText(DateUtils.getGapMinutes1(getTv(binding.tvDiscountStarttime), getTv(binding.tvDiscountEndtime)) + "");
                        }
                    }
                });
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(getTv(binding.tvDiscountStarttime))) {
                    showToast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(getTv(binding.tvDiscountEndtime))) {
                    showToast("请选择结束时间");
                    return;
                }
                if (getTv(binding.tvDiscountEndtime).compareTo(getTv(binding.tvDiscountStarttime)) < 0) {
                    showToast("结束时间不能小于开始时间");
                    return;
                }
                // The amount must be a number above zero. Text that is not a number is treated
                // as missing.
                if (getTv(binding.tvDiscountMhtype).equals("直减劵")&&(TextUtils.isEmpty(getTv(binding.etDiscountYjprice))||parseAmount(getTv(binding.etDiscountYjprice))<=0)) {
                    showToast("请输入金额");
                    return;
                }
                // For example, a threshold of 100 with a reduction of 20 passes. A threshold of 20
                // with a reduction of 100 is rejected, and equal values are allowed.
                if (getTv(binding.tvDiscountMhtype).equals("满减卷")) {
                    if (TextUtils.isEmpty(getTv(binding.etDiscountGwmmoney))||parseAmount(getTv(binding.etDiscountGwmmoney))<=0) {
                        showToast("请输入金额");
                        return;
                    }
                    if (TextUtils.isEmpty(getTv(binding.etDiscountJqmoney))||parseAmount(getTv(binding.etDiscountJqmoney))<=0 ) {
                        showToast("请输入金额");
                        return;
                    }
                    // Both texts have already parsed as numbers above zero in the checks above, so
                    // parseDouble will not throw here.
                    if (Double.parseDouble(getTv(binding.etDiscountGwmmoney))<Double.parseDouble(getTv(binding.etDiscountJqmoney))) {
                        showToast("满减金额输入有误,请重新输入！");
                        return;
                    }
                }
                // The merchant fields come from the stored current merchant, not from anything on
                // this screen.
                MerchantBean bean = MerchantMoudle.getMerchant();
                JSONObject object = new JSONObject();
                object.put("merchantName", bean.getMerchantName());
                object.put("merchantId", bean.getId());
                object.put("merchantCode", bean.getMerchantCode());
                // The dates are sent as whole days, from 00:00:00 on the first day to 23:59:59 on
                // the last.
                object.put("startTime", getTv(binding.tvDiscountStarttime) + " 00:00:00");
                object.put("endTime", getTv(binding.tvDiscountEndtime) + " 23:59:59");

                // The box type is sent as a number: 1 for the flat type and 2 for the threshold
                // type.
                object.put("boxType", getTv(binding.tvDiscountMhtype).equals("直减劵") ? 1 : 2);//盲盒类型 1:直减劵 2:满减卷
                if (getTv(binding.tvDiscountMhtype).equals("直减劵")) {
                    object.put("lapsePrice", getTv(binding.etDiscountYjprice));
                } else {
                    // The two amounts are sent as one string joined by "-", for example "100-20".
                    object.put("fullReduction", getTv(binding.etDiscountGwmmoney)+"-"+getTv(binding.etDiscountJqmoney));
                }
                save(object);
            }
        });
    }
    /**
     * Gives -1 for text that does not parse, so the callers' "<= 0" checks reject it. Callers
     * check for empty text before calling this.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void save(JSONObject merchant) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The loading dialog opened here is closed again in onError or onSuccess.
        PromotionHomeDataManager.getInstance().saveHotStyleMerchant("save", "merchantsBlindBox/save", merchant, this);
    }

    @Override
    public void onError(String message, String tag) {
        showToast(message);
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object results, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Only the "save" tag is handled. A successful save returns RESULT_OK and closes the
        // screen.
        if ("save".equals(tag)) {
            showToast("保存成功");
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
