/*
 * Form that creates a direct-reduction discount. Both date fields open a date picker. Save checks
 * the required fields in order, builds a JSON body and sends it through
 * DiscountDataManager.saveDiscount under the "save" tag. On success it returns RESULT_OK and
 * closes. An error keeps the form open with its message shown.
 */
package com.veldalix.superschool.hwmerchant.ui.discount;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.AcAddCouponBinding;
import com.veldalix.superschool.hwmerchant.manager.DiscountDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;

/**
 * 功能描述：直减
 */
public class AddCouponActivity extends BaseActivity<AcAddCouponBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_coupon;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {
        binding.tvDiscountStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker writes the chosen date straight into this TextView. Save later reads
                // it back from the view.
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
                // The checks run top to bottom. Only the first empty field is reported, then the
                // method returns before anything is sent.
                if (TextUtils.isEmpty(getTv(binding.etDiscountName))){
                    showToast("请输入名称");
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

                // Read at save time, so it picks up whichever merchant is current then.
                MerchantBean merchant = MerchantMoudle.getMerchant();

                JSONObject obj=new JSONObject();
                obj.put("discountName",getTv(binding.etDiscountName));
                // Extends the picked days to whole days: picking day D for both fields gives "D
                // 00:00:00" to "D 23:59:59". This relies on the picker writing date-only text.
                obj.put("validTimeStart",getTv(binding.tvDiscountStarttime)+" 00:00:00");
                obj.put("validTimeEnd",getTv(binding.tvDiscountEndtime)+" 23:59:59");
                // When no merchant is set, the merchant code key is left out of the body entirely.
                if (merchant!=null){
                    obj.put("discountApplyMerchantCode",merchant.getMerchantCode());
                }
                // The amount is sent as the entered string, without being parsed into a number.
                obj.put("discountFaceValue",getTv(binding.etDiscountPrice));
                DiscountDataManager.getInstance().saveDiscount("save",obj,AddCouponActivity.this);
            }
        });
    }

    @Override
    public void onSuccess(Object data, String tag) {
        if ("save".equals(tag)){
            showToast("保存成功");
            // Reports success to a caller that started this screen for a result.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onError(String message, String tag) {
        // Every failure just shows the message, and the entered fields stay for another try.
        showToast(message);
    }
}
