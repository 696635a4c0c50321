/*
 * Lists real-income rows page by page for the date range given by the START_TIME and END_TIME
 * extras. initView seeds mData with a title entity, sends the first "list" request, and hooks
 * pull-to-refresh and load-more up to further requests. Results and failures come back through
 * onSuccess and onError, matched by the "list" tag. Both listeners move the one currentPage
 * counter and both callbacks read or correct it, and a page-1 success rebuilds mData from the
 * title row before appending.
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
import com.veldalix.superschool.hwmerchant.ui.statistics.adapter.RealIncomeAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 实际收入
 */

public class RealIncomeActivity extends BaseActivity<ActivityOlderNumberBinding> {
    private RealIncomeAdapter getAwardInfoAdapter;
    private OlderStatisticsEntity olderStatisticsEntity;
    private List<OlderStatisticsEntity> mData;
    /**
     * Read once in initView and passed as-is to each request; null when the launching Intent lacks
     * the extra.
     */
    private String startChoseTime, endChoseTime;
    private int currentPage = 1;//当前页数。
    @Override
    protected void initView() {
        if(getIntent() != null){
            startChoseTime =getIntent().getStringExtra("START_TIME");
            endChoseTime =getIntent().getStringExtra("END_TIME");
        }
        binding.titleAon.setTitle("实际收入");

        mData = new ArrayList<>();
        // Adding the title entity before any response keeps it at index 0, ahead of every fetched
        // row.
        setType();
        DialogUtils.showLoadingDialog(this, "正在加载...");
        BigDataManager.getInstance().orderManager("list",currentPage,"NE",
                startChoseTime,endChoseTime,this );
        getAwardInfoAdapter = new RealIncomeAdapter(this, R.layout.adapter_older_statistic, mData);
        //获取的布局类型
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //layout设置到RecyclerView中
        binding.rvAsrLable.setLayoutManager(layoutmanager);
        //给我们的RecyclerView设置适配器
        binding.rvAsrLable.setAdapter(getAwardInfoAdapter);

        //隐藏有效比较条目
        binding.rvAsrEffective.setVisibility(View.GONE);
        binding.llAonType.setVisibility(View.GONE);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling down resets paging so the next successful response replaces the list.
                currentPage = 1;
                BigDataManager.getInstance().orderManager("list",currentPage,"NE",
                        startChoseTime,endChoseTime,RealIncomeActivity.this );
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request and decremented again in onError, so a failed page
                // is requested again by the next load-more.
                currentPage += 1;
                BigDataManager.getInstance().orderManager("list",currentPage,"NE",
                        startChoseTime,endChoseTime,RealIncomeActivity.this );
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_older_number;
    }

    @Override
    public void onError(String message, String tag) {
        DialogUtils.cencelLoadingDialog();
        // The page is stepped back only for the list tag and only above 1, so it cannot drop to 0;
        // for example, a failed load of page 4 leaves page 3 as current.
        if (TextUtils.equals("list", tag) && currentPage > 1) {
            currentPage -= 1;
        }
        LKToastUtil.showToastShort(message);
        // Either gesture may be pending, so both indicators are stopped.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        DialogUtils.cencelLoadingDialog();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        //查询订单列表
        if (TextUtils.equals("list", tag)) {
            List<OlderStatisticsEntity> orderEntity = null;
            try {
                // Unchecked cast: anything that is not a List throws, is caught silently and
                // leaves orderEntity null.
                orderEntity = (List<OlderStatisticsEntity>) obj;
            } catch (Exception e) {
            }
            if (orderEntity != null) {
                if (orderEntity.size() >0) {
                    // On page 1 the old rows are dropped and the title row is re-added, so after a
                    // refresh the list holds the title plus page 1 only; a page with no rows never
                    // reaches here.
                    if(currentPage == 1){
                        mData.clear();
                        setType();
                    }
                    mData.addAll(orderEntity);
                }
            }
            // Runs even when nothing was added, such as for an empty or null page.
            getAwardInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends one title entity whose fields hold the column names; mData must already be empty for
     * it to land at index 0.
     */
    private void setType() {
        olderStatisticsEntity = new OlderStatisticsEntity();
        olderStatisticsEntity.setOrderCode("订单编号");
        olderStatisticsEntity.setOrderTime("订单时间");
        olderStatisticsEntity.setAmountPayableForOrder("支付金额");//订单应付金额
        olderStatisticsEntity.setOperatingIncome("经营收入");//经营收入
        olderStatisticsEntity.setPlatformDiscount("平台补贴");//平台补贴
        mData.add(olderStatisticsEntity);
    }
}
