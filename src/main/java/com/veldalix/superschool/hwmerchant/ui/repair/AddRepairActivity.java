/*
 * Screen for the ac_add_repair layout, opened from the "+" title action of RepairManagerActivity;
 * getLayoutId supplies the layout and AcAddRepairBinding is the binding type handed to
 * BaseActivity.
 */
package com.veldalix.superschool.hwmerchant.ui.repair;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.AcAddRepairBinding;

public class AddRepairActivity extends BaseActivity<AcAddRepairBinding> {


    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_repair;
    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String msg, String tag) {

    }

}
