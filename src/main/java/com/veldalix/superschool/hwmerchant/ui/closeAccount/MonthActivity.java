/*
 * Lists one row per entry of the month written in tvMonth, each with its settled total and two
 * per-method amounts. initView sets up the adapter and requests the list under tag "list" using
 * the month text, and picking another month repeats that request. Every response replaces the
 * whole list. Tapping a row opens DayActivity for that row's pay time.
 */
package com.veldalix.superschool.hwmerchant.ui.closeAccount;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.bean.AccountBean;
import com.veldalix.superschool.hwmerchant.databinding.AcMonthCloseAccountBinding;
import com.veldalix.superschool.hwmerchant.manager.BigDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;

import java.util.List;

public class MonthActivity extends BaseMerchantActivity<AcMonthCloseAccountBinding> {

    /**
     * Each row shows the pay time followed by the settled total and the two method amounts, each
     * amount prefixed with "¥".
     */
    private BaseQuickAdapter<AccountBean, BaseViewHolder> monthAdapter;

    @Override
    protected void initView() {
        monthAdapter = new BaseQuickAdapter<AccountBean, BaseViewHolder>(R.layout.item_month_close_account) {
            @Override
            protected void convert(BaseViewHolder helper, AccountBean item) {
                helper.setText(R.id.tv_time, item.getPayTime());
                helper.setText(R.id.tv_total, "¥" + item.getSettled());
                helper.setText(R.id.tv_wx, "¥" + item.getWeixin());
                helper.setText(R.id.tv_zfb, "¥" + item.getAlipai());
            }
        };
        this.binding.rvMonth.setLayoutManager(new LinearLayoutManager(context));
        this.binding.rvMonth.setAdapter(monthAdapter);
        // The first request uses whatever month text tvMonth holds when the layout is first shown.
        BigDataManager.getInstance().getRecordTotalList("list", getTv(binding.tvMonth), this);
    }

    @Override
    protected void addListener() {
        // monthAdapter is dereferenced here, so this only works if initView has already created
        // it.
        monthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // DayActivity lists the orders of the tapped row's day.
                startActivity(new Intent(context, DayActivity.class).putExtra("day", monthAdapter.getItem(position).getPayTime()));
            }
        });

        this.binding.tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelPickUtils.showMonthDialog(context, binding.tvMonth, new WheelPickUtils.OnCallBack() {
                    @Override
                    public void onBack(String date) {
                        // As in the initial load, the month is read back from tvMonth rather than
                        // taken from date.
                        BigDataManager.getInstance().getRecordTotalList("list", getTv(binding.tvMonth), MonthActivity.this);
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_month_close_account;
    }

    @Override
    public void onError(String msg, String tag) {
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        if ("list".equals(tag)) {
            List<AccountBean> list = (List<AccountBean>) data;
            // There is no paging, so each response replaces the adapter's data.
            monthAdapter.setNewData(list);
        }
    }
}
