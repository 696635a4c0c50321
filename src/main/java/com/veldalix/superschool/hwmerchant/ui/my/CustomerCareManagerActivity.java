/*
 * Shows the merchant's name and, when the admin row is tapped, shows a confirmation dialog with a
 * fixed phone number. Confirming opens the phone dialer with that number filled in.
 */
package com.veldalix.superschool.hwmerchant.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.CustomerCareManagerMainBinding;
import com.veldalix.superschool.hwmerchant.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.dialog.OrderDialog;
import com.support.core.ui.dialog.DialogUtils;

/**
 * 客服和经理
 */

public class CustomerCareManagerActivity extends BaseActivity<CustomerCareManagerMainBinding>  {
    /**
     * ACTION_DIAL only opens the dialer with the number pre-entered; the user still has to press
     * call, so no call permission is needed. FLAG_ACTIVITY_NEW_TASK starts the dialer in its own
     * task.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.DIAL");
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void initView() {
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean != null) {
            binding.tvLogingApName.setText(bean.getMerchantName());
        }
    }

    @Override
    protected void addListener() {
        binding.tvLogingApAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog text and the number passed to callPhone are separate copies of the
                // same literal, so a change to one must be made to the other too.
                OrderDialog orderDialog = new OrderDialog(context);
                orderDialog.setDes("13900000000");
                orderDialog.setState(105);
                orderDialog.showDialog(new BaseDialog.OnBack() {
                    @Override
                    public void onConfirm(String msg) {
                        callPhone("13900000000");
                    }
                });
            }
        });
    }

    @Override
    public void onError(String msg, String tag) {
        showToast(msg);
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        // A "save" result shows a toast and closes the screen; any other tag only dismisses the
        // loading dialog.
        if ("save".equals(tag)) {
            showToast("保存成功");
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.customer_care_manager_main;
    }
}
