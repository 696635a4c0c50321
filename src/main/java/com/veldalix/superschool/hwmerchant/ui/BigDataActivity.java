/*
 * Shows operating statistics for a date range. The start defaults to the first day of the current
 * month and the end to today. Records are requested for that range when the view is set up, and
 * again each time a new end date is picked.
 */
package com.veldalix.superschool.hwmerchant.ui;

import android.content.Intent;

import com.veldalix.super_base.utils.DateUtils;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.bean.BigDataBean;
import com.veldalix.superschool.hwmerchant.databinding.AcBigDataBinding;
import com.veldalix.superschool.hwmerchant.manager.BigDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;

public class BigDataActivity extends BaseMerchantActivity<AcBigDataBinding> {



    @Override
    protected int getLayoutId() {
        return R.layout.ac_big_data;
    }

    @Override
    protected void initView() {
        // Formats the current month as year-month, then converts it to that month's first day in
        // year-month-day form.
        binding.tvStart.setText(DateUtils.getMonthStartDay(DateUtils.getFormatDate(DateUtils.YYYYMM), DateUtils.YYYYMMDD));
        binding.tvEnd.setText(DateUtils.getFormatDate(DateUtils.YYYYMMDD));
        // The "record" tag lets onSuccess recognise the reply, with this activity as the
        // subscriber.
        BigDataManager.getInstance().getRecords("record", "merchantSettlement/appOperatingStatistics/", getTv(binding.tvStart), getTv(binding.tvEnd), this);
    }

    @Override
    protected void addListener() {
        binding.rlMore.setOnClickListener((v) -> startActivity(new Intent(context, OrderDetailsActivity.class)));
        // Picking a start date only updates its text view; the new start is used at the next
        // end-date pick.
        binding.tvStart.setOnClickListener(v ->  WheelPickUtils.showDateDialog(context, binding.tvStart, null));
        binding.tvEnd.setOnClickListener(v ->  {
            WheelPickUtils.showDateDialog(context, binding.tvEnd, date ->
                    // Reloads with whatever both text views hold once the end date has been set.
                    BigDataManager.getInstance().getRecords("record", "merchantSettlement/appOperatingStatistics/", getTv(binding.tvStart), getTv(binding.tvEnd), this));
        });
    }

    @Override
    public void onError(String msg, String tag) {
        // Request failures are shown as a toast.
        showToast(msg);
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        if ("record".equals(tag)) {
            BigDataBean bigDataBean = (BigDataBean) obj;
        }
    }
}
