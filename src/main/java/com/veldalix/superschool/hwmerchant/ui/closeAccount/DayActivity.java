/*
 * Lists the orders of a single day, one page at a time. The day comes from the "day" extra or
 * defaults to today, and loadData turns it into a whole-day time range and requests the current
 * page under tag "list". Pull-to-refresh resets page to 1, load-more advances it, and picking a
 * date replaces the day and starts again at page 1. onSuccess replaces the list for page 1 and
 * appends to it otherwise, while onError steps the page back after a failed load-more.
 */
package com.veldalix.superschool.hwmerchant.ui.closeAccount;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.utils.DateUtils;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.OrderListBean;
import com.veldalix.superschool.hwmerchant.databinding.AcMonthCloseAccountBinding;
import com.veldalix.superschool.hwmerchant.manager.OrderDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class DayActivity extends BaseActivity<AcMonthCloseAccountBinding> {

    /**
     * Each row shows a settlement label and icon chosen by payment method, then the order code,
     * the creation time and the payable amount.
     */
    private BaseQuickAdapter<OrderListBean, BaseViewHolder> monthAdapter;
    /**
     * One-based page of the current query; page 1 means the adapter's data is replaced rather than
     * extended.
     */
    private int page = 1;
    private String day;

    @Override
    protected void initView() {
        monthAdapter = new BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_day_close_account) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListBean item) {
                // Any method other than the exact text "微信支付", null included, falls through to the
                // second label and icon.
                if ("微信支付".equals(item.getPayMethod())) {
                    helper.setText(R.id.tv_name, "微信结算");
                    helper.setBackgroundRes(R.id.iv_icon, R.mipmap.ic_wx);
                } else {
                    helper.setText(R.id.tv_name, "支付宝结算");
                    helper.setBackgroundRes(R.id.iv_icon, R.mipmap.ic_zfb);
                }
                helper.setText(R.id.tv_code, "订单号：" + item.getOrderCode());
                helper.setText(R.id.tv_time, item.getCreateTime());
                helper.setText(R.id.tv_price, "¥" + item.getAmountPayableForOrder());
            }
        };
        this.binding.rvMonth.setLayoutManager(new LinearLayoutManager(context));
        this.binding.rvMonth.setAdapter(monthAdapter);
        day = getIntent().getStringExtra("day");
        // The string is later joined with fixed times in loadData, so the DateUtils.YYYYMMDD
        // format has to be one the order query accepts.
        if (day == null) day = DateUtils.getFormatDate(DateUtils.YYYYMMDD);
        loadData();
    }

    private void loadData() {
        // Queries the chosen day (today by default), e.g. "2024-05-01 00:00:00" to
        // "2024-05-01 23:59:59".
        OrderDataManager.getInstance().getOrderList(day + " 00:00:00",
                day + " 23:59:59", page, "list", this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_month_close_account;
    }

    @Override
    protected void addListener() {
        this.binding.mrlMonth.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });

        this.binding.tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelPickUtils.showDateDialog(context, binding.tvMonth, new WheelPickUtils.OnCallBack() {
                    @Override
                    public void onBack(String date) {
                        // A new day choice restarts paging, so the list is replaced.
                        day = date;
                        page = 1;
                        loadData();
                    }
                });
            }
        });
    }

    @Override
    public void onError(String msgInfo, String tag) {
        showToast(msgInfo);
        // A failed load-more gives its page back so the next attempt asks for it again.
        if ("list".equals(tag) && page > 1) page--;
        // Both the refresh and the load-more indicators are stopped, whatever the tag of the
        // failed request.
        this.binding.mrlMonth.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object data, String tag) {
        if ("list".equals(tag)) {
            List<OrderListBean> list = (List<OrderListBean>) data;
            // For example, after two load-mores page is 3 and the response is appended below the
            // two pages already shown; a refresh sets page back to 1 and the response replaces
            // everything.
            if (page == 1) {
                monthAdapter.setNewData(list);
            } else {
                monthAdapter.addData(list);
            }
            this.binding.mrlMonth.finishRefreshAndLoadMore();
        }
    }
}
