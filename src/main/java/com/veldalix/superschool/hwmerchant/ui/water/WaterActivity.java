/*
 * Entry screen inflated from the ac_water layout, whose two text views each open a search screen,
 * one for water and one for electricity. addListener wires the clicks through the generated
 * binding, and the network callbacks take no action.
 */
package com.veldalix.superschool.hwmerchant.ui.water;

import android.content.Intent;
import android.view.View;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.AcWaterBinding;

public class WaterActivity extends BaseActivity<AcWaterBinding> {
    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {
        // Each tap starts a new activity from the current context with no extras, so the target
        // screen needs no input.
        binding.tvWaterSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, WaterSearchActivity.class));
            }
        });
        binding.tvElectSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, ElectSearchActivity.class));
            }
        });


    }

    @Override
    public void onSuccess(Object o, String method) {

    }

    @Override
    public void onError(String s, String method) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_water;
    }
}
