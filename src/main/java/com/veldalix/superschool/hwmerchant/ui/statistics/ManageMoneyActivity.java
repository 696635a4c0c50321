/*
 * Paged, pull-to-refresh list of orders for the date range passed in the START_TIME and END_TIME
 * extras. Each page is requested through BigDataManager.orderManager with tag "list" and filter
 * "NE", and the reply comes back through onSuccess or onError, which also close the loading dialog
 * and stop the refresh layout. mData starts with a column-title entity built by setType, followed
 * by the fetched orders. It reuses the activity_older_number layout and hides the second list and
 * the type selector.
 */
package com.veldalix.superschool.hwmerchant.ui.statistics;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.utils.LKToastUtil;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.OlderStatisticsEntity;
import com.veldalix.superschool.hwmerchant.databinding.ActivityOlderNumberBinding;
import com.veldalix.superschool.hwmerchant.manager.BigDataManager;
import com.veldalix.superschool.hwmerchant.ui.statistics.adapter.ManageMoneyAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营额
 */
public class ManageMoneyActivity extends BaseActivity<ActivityOlderNumberBinding> {
    private int currentPage = 1;
    private List<OlderStatisticsEntity> mData;
    private OlderStatisticsEntity olderStatisticsEntity;
    private ManageMoneyAdapter getAwardInfoAdapter;
    private String startChoseTime;
    private String endChoseTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_older_number;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            startChoseTime = getIntent().getStringExtra("START_TIME");
            endChoseTime = getIntent().getStringExtra("END_TIME");
        }
        binding.titleAon.setTitle("经营金额");
        mData = new ArrayList<>();
        setType();
        DialogUtils.showLoadingDialog(this, "正在加载...");
        // The first page is requested before the adapter is built, so onSuccess depends on
        // getAwardInfoAdapter being assigned by the time the reply arrives.
        BigDataManager.getInstance().orderManager("list", currentPage, "NE", startChoseTime, endChoseTime, this);
        getAwardInfoAdapter = new ManageMoneyAdapter(this, R.layout.adapter_older_statistic, mData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvAsrLable.setLayoutManager(layoutManager);
        binding.rvAsrLable.setAdapter(getAwardInfoAdapter);
        binding.rvAsrEffective.setVisibility(View.GONE);
        binding.llAonType.setVisibility(View.GONE);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                BigDataManager.getInstance().orderManager("list", currentPage, "NE", startChoseTime, endChoseTime, ManageMoneyActivity.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                BigDataManager.getInstance().orderManager("list", currentPage, "NE", startChoseTime, endChoseTime, ManageMoneyActivity.this);
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (TextUtils.equals("list", tag)) {
            List<OlderStatisticsEntity> olderStatisticsEntities = null;
            try {
                // A data value that is not a List throws ClassCastException here; it is caught and
                // leaves the list null, so nothing is added.
                olderStatisticsEntities = (List<OlderStatisticsEntity>) data;
            } catch (Exception e) {
            }
            if (olderStatisticsEntities != null && olderStatisticsEntities.size() > 0) {
                // Page 1 replaces the earlier rows: clearing also removes the title entity, so
                // setType puts it back at index 0 before the new orders are appended. An empty or
                // null page leaves mData as it was, including after a refresh.
                if (currentPage == 1) {
                    mData.clear();
                    setType();
                }
                mData.addAll(olderStatisticsEntities);
            }
            getAwardInfoAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Stepping back makes the next load-more ask for the failed page again: if load-more moved
        // currentPage from 2 to 3 and the call fails, it returns to 2. Page 1 is never
        // decremented.
        if (TextUtils.equals("list", tag) && currentPage > 1) {
            currentPage -= 1;
        }
        LKToastUtil.showToastShort(msg);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Adds one entity whose fields hold the column-title strings; callers either clear mData first
     * or call this on an empty list, which keeps the entity at the top.
     */
    private void setType() {
        olderStatisticsEntity = new OlderStatisticsEntity();
        olderStatisticsEntity.setOrderCode("订单编号");
        olderStatisticsEntity.setOrderTime("订单时间");
        olderStatisticsEntity.setGoodsAmount("销售额");
        olderStatisticsEntity.setPackCharge("打包费");
        olderStatisticsEntity.setDeliveryFee("配送费");
        mData.add(olderStatisticsEntity);
    }
}
