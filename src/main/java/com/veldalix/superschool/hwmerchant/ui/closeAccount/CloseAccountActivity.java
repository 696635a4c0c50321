/*
 * Shows the settlement totals for the month written in tvMonth. initView requests them under tag
 * "total", using the month text as the query value. Picking a new month in the wheel dialog
 * repeats the same request, and onSuccess writes the three amounts from the AccountBean into the
 * view. Tapping the llMonth row opens MonthActivity instead.
 */
package com.veldalix.superschool.hwmerchant.ui.closeAccount;

import android.content.Intent;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.bean.AccountBean;
import com.veldalix.superschool.hwmerchant.databinding.AcCloseAccountBinding;
import com.veldalix.superschool.hwmerchant.manager.BigDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;

public class CloseAccountActivity extends BaseMerchantActivity<AcCloseAccountBinding> {

    @Override
    protected void initView() {
        BigDataManager.getInstance().getRecordTotal("total", getTv(this.binding.tvMonth), this);
    }

    @Override
    protected void addListener() {
        this.binding.llMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, MonthActivity.class));
            }
        });

        this.binding.tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The repeated request reads the month from tvMonth rather than from the date
                // argument, so it relies on tvMonth already holding the new choice.
                WheelPickUtils.showMonthDialog(context, binding.tvMonth, new WheelPickUtils.OnCallBack() {
                    @Override
                    public void onBack(String date) {
                        BigDataManager.getInstance().getRecordTotal("total", getTv(binding.tvMonth), CloseAccountActivity.this);
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_close_account;
    }

    @Override
    public void onSuccess(Object data, String tag) {
        if ("total".equals(tag)) {
            AccountBean bean = (AccountBean) data;
            // A null response leaves the previous amounts on screen.
            if (bean != null) {
                // Each amount is shown as "¥" followed by the value's string form, so a value of
                // 12.5 appears as "¥12.5".
                this.binding.tvWx.setText("¥" + bean.getWeixin());
                this.binding.tvZfb.setText("¥" + bean.getAlipai());
                this.binding.tvTotal.setText("¥" + bean.getSettled());
            }
        }
    }

    @Override
    public void onError(String msg, String tag) {
        showToast(msg);
    }
}
