/*
 * Shows a paged list of expense rows for the time range passed in the launching Intent. initView
 * puts a column-title entity first in mData, sends the first "list" request, and wires
 * pull-to-refresh and load-more to further requests for the same range. BigDataManager answers
 * through onSuccess or onError with that tag. onSuccess appends each non-empty page, and a page-1
 * result first cuts the list back to the title row, so that row stays at index 0.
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
import com.veldalix.superschool.hwmerchant.ui.statistics.adapter.PayMoneyAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 支出金额
 */

public class PayMoneyActivity extends BaseActivity<ActivityOlderNumberBinding> {
    private PayMoneyAdapter getAwardInfoAdapter;
    private OlderStatisticsEntity olderStatisticsEntity;
    private List<OlderStatisticsEntity> mData;
    /**
     * Filled from the START_TIME and END_TIME extras and sent unchanged with every request; either
     * stays null if its extra is absent.
     */
    private String startChoseTime, endChoseTime;
    private int currentPage = 1;//当前页数。
    @Override
    protected void initView() {
        if(getIntent() != null){
            startChoseTime =getIntent().getStringExtra("START_TIME");
            endChoseTime =getIntent().getStringExtra("END_TIME");
        }
        binding.titleAon.setTitle("支出金额");

        mData = new ArrayList<>();
        // The title row goes in before any data, so fetched rows start at index 1.
        setType();
        DialogUtils.showLoadingDialog(this, "正在加载...");
        BigDataManager.getInstance().orderManager("list",currentPage,"NE",
                startChoseTime,endChoseTime,this );
        getAwardInfoAdapter = new PayMoneyAdapter(this, R.layout.adapter_older_statistic, mData);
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
                // A refresh restarts at page 1; onSuccess then rebuilds the list from the title
                // row.
                currentPage = 1;
                BigDataManager.getInstance().orderManager("list",currentPage,"NE",
                        startChoseTime,endChoseTime,PayMoneyActivity.this );
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the response arrives and is rolled back in onError, so
                // the next load-more asks for the failed page again.
                currentPage += 1;
                BigDataManager.getInstance().orderManager("list",currentPage,"NE",
                        startChoseTime,endChoseTime,PayMoneyActivity.this );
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
        // Only a failed list request steps the page back, and never below 1: a load-more that
        // moved from 2 to 3 and fails leaves currentPage at 2.
        if (TextUtils.equals("list", tag) && currentPage > 1) {
            currentPage -= 1;
        }
        LKToastUtil.showToastShort(message);
        // Both indicators are stopped because the failed call may have come from either gesture.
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
                // A non-List obj throws here; the exception is swallowed and orderEntity stays
                // null, so nothing is added.
                orderEntity = (List<OlderStatisticsEntity>) obj;
            } catch (Exception e) {
            }
            if (orderEntity != null) {
                if (orderEntity.size() >0) {
                    // Page 1 clears the list and puts the title row back first, so a refresh
                    // replaces earlier pages instead of appending to them; an empty page skips
                    // this and leaves the old rows.
                    if(currentPage == 1){
                        mData.clear();
                        setType();
                    }
                    mData.addAll(orderEntity);
                }
            }
            getAwardInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds one entity holding the column titles and appends it to mData, so callers clear mData
     * first when the title row must end up at index 0.
     */
    private void setType() {
        olderStatisticsEntity = new OlderStatisticsEntity();
        olderStatisticsEntity.setOrderCode("订单编号");
        olderStatisticsEntity.setOrderTime("订单时间");
        olderStatisticsEntity.setPlatformExpense("平台服务费");//平台服务费
        olderStatisticsEntity.setOtherExpense("其他服务费");//其他服务费
        olderStatisticsEntity.setTotalMoney("合计服务费");//合计服务费
        mData.add(olderStatisticsEntity);
    }
}
