/*
 * Form that creates a spend-threshold discount. It mirrors AddCouponActivity but asks for a
 * threshold amount as well as the reduction. Save checks the name, both amounts and both dates in
 * that order, builds a JSON body and sends it through DiscountDataManager.saveFull under the
 * "save" tag. On success it returns RESULT_OK and closes. An error keeps the form open with its
 * message shown.
 */
package com.veldalix.superschool.hwmerchant.ui.discount;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.AcAddFullBinding;
import com.veldalix.superschool.hwmerchant.manager.DiscountDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;

/**
 * 功能描述：满减
 */
public class AddFullActivity extends BaseMerchantActivity<AcAddFullBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_full;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {
        binding.tvDiscountStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen date is written into this TextView, and save reads it back from
                // there.
                WheelPickUtils.showDateDialog(context, binding.tvDiscountStarttime, null);
            }
        });
        binding.tvDiscountEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelPickUtils.showDateDialog(context, binding.tvDiscountEndtime, null);
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first empty field is the only one reported, and nothing is sent until all
                // five hold text.
                if (TextUtils.isEmpty(getTv(binding.etFullName))){
                    showToast("请输入名称");
                    return;
                }
                if (TextUtils.isEmpty(getTv(binding.etFullPrice))){
                    showToast("请输入满足金额");
                    return;
                }
                if (TextUtils.isEmpty(getTv(binding.etDiscountPrice))){
                    showToast("请输入减少金额");
                    return;
                }
                if (TextUtils.isEmpty(getTv(binding.tvDiscountStarttime))){
                    showToast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(getTv(binding.tvDiscountEndtime))){
                    showToast("请选择结束时间");
                    return;
                }

                // When this is null, the body goes out without a merchant code.
                MerchantBean merchant = MerchantMoudle.getMerchant();

                JSONObject obj=new JSONObject();
                obj.put("discountName",getTv(binding.etFullName));
                // Padding turns the picked dates into a full-day range, for example day D becomes
                // "D 00:00:00" and day E becomes "E 23:59:59".
                obj.put("validTimeStart",getTv(binding.tvDiscountStarttime)+" 00:00:00");
                obj.put("validTimeEnd",getTv(binding.tvDiscountEndtime)+" 23:59:59");
                if (merchant!=null){
                    obj.put("discountApplyMerchantCode",merchant.getMerchantCode());
                }
                // The threshold and the reduction go out as the raw text entered, under separate
                // keys.
                obj.put("achieveAmount",getTv(binding.etFullPrice));
                obj.put("subtractAmount",getTv(binding.etDiscountPrice));
                // The reply comes back through onSuccess or onError with the "save" tag.
                DiscountDataManager.getInstance().saveFull("save",obj,AddFullActivity.this);
            }
        });
    }

    @Override
    public void onSuccess(Object data, String tag) {
        if ("save".equals(tag)){
            showToast("保存成功");
            // RESULT_OK reaches only a caller that used startActivityForResult.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onError(String message, String tag) {
        // Shows the message for any tag and leaves the form open for a retry.
        showToast(message);
    }
}
