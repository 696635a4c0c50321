/*
 * Activity that inflates ac_employee_info through its data binding and does no view setup, adds no
 * listeners and ignores responses. Tapping a row in FmEmployee opens it.
 */
package com.veldalix.superschool.hwmerchant.ui.employee;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.AcEmployeeInfoBinding;

public class EmployeeInfoActivity extends BaseActivity<AcEmployeeInfoBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.ac_employee_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onError(String msg, String tag) {

    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    protected void addListener() {
    }
}
