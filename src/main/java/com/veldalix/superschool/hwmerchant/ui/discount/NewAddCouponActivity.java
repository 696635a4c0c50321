/*
 * Builds and submits a new coupon of one of two types, either a direct-reduction coupon or a
 * full-reduction coupon. The starting type comes from the "couponType" intent extra, and the wheel
 * picker can change it later. Either way the chosen type is written into tvDiscountMhtype and
 * switches which amount inputs are visible. On save the input is checked and sent as JSON through
 * DiscountDataManager under tag "save". A successful save closes the screen with RESULT_OK, and a
 * failure shows the error and leaves the form open.
 */
package com.veldalix.superschool.hwmerchant.ui.discount;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.NewAddCouponMainBinding;
import com.veldalix.superschool.hwmerchant.manager.DiscountDataManager;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.veldalix.super_base.widget.DialogWheelPicker;
import com.veldalix.super_base.utils.DateUtils;

public class NewAddCouponActivity extends BaseActivity<NewAddCouponMainBinding> {

    /**
     * Options offered by the picker, in display order; the strings must match the ones compared
     * against tvDiscountMhtype below.
     */
    private List<String> smsSel = new ArrayList<>();
    public DialogWheelPicker dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.new_add_coupon_main;
    }

    @Override
    protected void initView() {
        // The extra must be present, because equals below is called on it. Any value other than
        // the direct-reduction string shows the two full-reduction inputs.
        String couponType = getIntent().getStringExtra("couponType");
        smsSel.add("直减券");
        smsSel.add("满减券");

        binding.tvDiscountMhtype.setText(couponType);
        if(couponType.equals("直减券")){
            binding.linearZjmoney.setVisibility(View.VISIBLE);
            binding.linearGwm.setVisibility(View.GONE);
            binding.linearReduce.setVisibility(View.GONE);
        }else{
            binding.linearZjmoney.setVisibility(View.GONE);
            binding.linearGwm.setVisibility(View.VISIBLE);
            binding.linearReduce.setVisibility(View.VISIBLE);
        }

        dialog = new DialogWheelPicker(this);
        dialog.setTitleText("优惠券类型");
        // The value passed in becomes the picker's current selection, so it opens on the type this
        // screen started with.
        dialog.setData(smsSel,couponType);
        dialog.setT((s, i) -> {
            // The picked item arrives as Object and is cast back to one of the smsSel strings. The
            // visibility switch below repeats the one in initView for the new type.
            String code = (String) i;
            binding.tvDiscountMhtype.setText(code);
            if(code.equals("直减券")){
                binding.linearZjmoney.setVisibility(View.VISIBLE);
                binding.linearGwm.setVisibility(View.GONE);
                binding.linearReduce.setVisibility(View.GONE);
            }else{
                binding.linearZjmoney.setVisibility(View.GONE);
                binding.linearGwm.setVisibility(View.VISIBLE);
                binding.linearReduce.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void addListener() {
        binding.tvDiscountMhtype.setOnClickListener(view -> {
            dialog.show();
        });

        binding.tvDiscountStarttime.setOnClickListener(view -> {
            // The text view is passed to the picker, and the callback reads the chosen date back
            // from it, not from value.
            WheelPickUtils.showDateDialog(context, binding.tvDiscountStarttime, new WheelPickUtils.OnCallBack() {
                @Override
                public void onBack(String value) {
                    // once both dates are chosen, show the gap between them
                    if(!TextUtils.isEmpty(getTv(binding.tvDiscountStarttime)) && !TextUtils.isEmpty(getTv(binding.tvDiscountEndtime))){
                        // Writes the result of DateUtils.getGapMinutes1 for the two dates into
                        // etDiscountPdPersonNumber as text.
                        binding.etDiscountPdPersonNumber.setText(""+ DateUtils.getGapMinutes1(getTv(binding.tvDiscountStarttime),getTv(binding.tvDiscountEndtime)));
                    }
                }

            });
        });

        binding.tvDiscountEndtime.setOnClickListener(view -> {
            WheelPickUtils.showDateDialog(context, binding.tvDiscountEndtime, new WheelPickUtils.OnCallBack() {
                @Override
                public void onBack(String value) {
                    // Same check as the start picker, so the value is refreshed whichever date is
                    // picked last.
                    if(!TextUtils.isEmpty(getTv(binding.tvDiscountStarttime)) && !TextUtils.isEmpty(getTv(binding.tvDiscountEndtime))){
                        binding.etDiscountPdPersonNumber.setText(""+ DateUtils.getGapMinutes1(getTv(binding.tvDiscountStarttime),getTv(binding.tvDiscountEndtime)));
                    }
                }
            });
        });
        binding.tvSave.setOnClickListener(view -> {
            if (TextUtils.isEmpty(getTv(binding.tvDiscountStarttime))) {
                showToast("请选择开始时间");
                return;
            }
            if (TextUtils.isEmpty(getTv(binding.tvDiscountEndtime))) {
                showToast("请选择结束时间");
                return;
            }
            // Compares the text, not parsed dates, which matches time order only while both use
            // the same fixed-width year-month-day form. Equal dates pass, giving a one-day coupon
            // from 00:00:00 to 23:59:59.
            if (getTv(binding.tvDiscountEndtime).compareTo(getTv(binding.tvDiscountStarttime)) < 0) {
                showToast("结束时间不能小于开始时间");
                return;
            }
            // The type is read from the label, not the intent extra, so a change made in the
            // picker decides which fields are checked. A label matching neither string skips the
            // amount checks, and the else branch below then builds a full-reduction request.
            if (getTv(binding.tvDiscountMhtype).equals("直减券")) {
                if (TextUtils.isEmpty(getTv(binding.etDiscountYjprice))) {
                    showToast("请输入金额");
                    return;
                }
            }else if (getTv(binding.tvDiscountMhtype).equals("满减券")) {
                if (TextUtils.isEmpty(getTv(binding.etDiscountGwmmoney))) {
                    showToast("请输入金额");
                    return;
                }
                if (TextUtils.isEmpty(getTv(binding.etDiscountJqmoney))) {
                    showToast("请输入金额");
                    return;
                }
            }
            // With no merchant available, discountApplyMerchantCode is left out of the request.
            MerchantBean merchant = MerchantMoudle.getMerchant();
            if(getTv(binding.tvDiscountMhtype).equals("直减券")){
                JSONObject json = new JSONObject();
                json.put("discountName","直减券");
                // The appended times make the range cover the whole of both days.
                json.put("validTimeStart",getTv(binding.tvDiscountStarttime) + " 00:00:00");
                json.put("validTimeEnd",getTv(binding.tvDiscountEndtime) + " 23:59:59");
                if(merchant != null) {
                    json.put("discountApplyMerchantCode", merchant.getMerchantCode());
                }
                // The amount is sent as the typed text, without being parsed into a number here.
                json.put("discountFaceValue",getTv(binding.etDiscountYjprice));
                DiscountDataManager.getInstance().saveDiscount("save",json,NewAddCouponActivity.this);
            }else{
                JSONObject json = new JSONObject();
                json.put("discountName","满减券");
                json.put("validTimeStart",getTv(binding.tvDiscountStarttime) + " 00:00:00");
                json.put("validTimeEnd",getTv(binding.tvDiscountEndtime) + " 23:59:59");
                if(merchant != null) {
                    json.put("discountApplyMerchantCode", merchant.getMerchantCode());
                }
                json.put("achieveAmount",getTv(binding.etDiscountGwmmoney));
                json.put("subtractAmount",getTv(binding.etDiscountJqmoney));
                // Both types use tag "save", so one onSuccess branch handles either.
                DiscountDataManager.getInstance().saveFull("save",json,NewAddCouponActivity.this);
            }

        });
    }
    /**
     * Shows the loading dialog and sends json to the "merchantsBlindBox/save" path through
     * PromotionHomeDataManager under tag "save", so a success also closes this screen.
     */
    public void save(JSONObject json){
        DialogUtils.showLoadingDialog(context, "加载中...");
        PromotionHomeDataManager.getInstance().saveHotStyleMerchant("save", "merchantsBlindBox/save", json, NewAddCouponActivity.this);
    }

    @Override
    public void onError(String err, String tag) {
        // The form stays open with its input, so the merchant can correct it and save again.
        showToast(err);
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object body, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("save".equals(tag)) {
            showToast("保存成功");
            // RESULT_OK is set before finish so it reaches any caller waiting for a result.
            setResult(RESULT_OK);
            finish();
        }
    }
}
