/*
 * Menu screen whose two tiles open AddFullActivity and CouponActivity. It sends no requests of its
 * own, so its callbacks are empty.
 */
package com.veldalix.superschool.hwmerchant.ui.discount;

import android.content.Intent;
import android.view.View;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.AcDiscountManagerBinding;

/**
 * 功能描述：优惠管理
 */
public class DiscountManagerActivity extends BaseActivity<AcDiscountManagerBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.ac_discount_manager;
    }

    @Override
    protected void initView() {

    }

    /**
     * Each tile opens its screen without waiting for a result.
     */
    @Override
    protected void addListener() {
        binding.llFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AddFullActivity sets RESULT_OK when it saves, but that result is dropped because
                // of how this screen is started.
                startActivity(new Intent(context, AddFullActivity.class));
            }
        });
        binding.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CouponActivity.class));
            }
        });
    }

    /**
     * Left empty because nothing on this screen issues a request.
     */
    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String message, String tag) {

    }
}
