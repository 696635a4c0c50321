/*
 * Order statistics screen for the START_TIME/END_TIME date range with two independently paged
 * lists: type 1 fetches tag "listE" with filter "NE" into mEData, shown in rvAsrEffective, and
 * type 2 fetches tag "list" with filter "EQ" into mData, shown in rvAsrLable. The wheel picker
 * opened from llAonType switches type, swaps which RecyclerView is visible and reloads page 1 of
 * that list. Refresh and load-more act on the list that type selects, while onSuccess and onError
 * route each reply by its tag, so a reply for the hidden list still updates that list. Each list
 * starts with a column-title entity from setType.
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
import com.veldalix.superschool.hwmerchant.ui.statistics.adapter.EffectiveOlderNumAdapter;
import com.veldalix.superschool.hwmerchant.ui.statistics.adapter.OlderStatisticsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.veldalix.super_base.widget.DialogWheelPicker;

/**
 * 订单统计
 */
public class OlderNumberActivity extends BaseActivity<ActivityOlderNumberBinding> {
    /**
     * Selects the active list: 1 for the list using currentEPage and mEData, any other value for
     * the list using currentPage and mData; setType branches on it the same way.
     */
    private int type = 1;
    /**
     * Separate page counters let each list keep its own position: currentPage belongs to tag
     * "list" and currentEPage to tag "listE".
     */
    private int currentPage = 1;
    private int currentEPage = 1;
    private List<OlderStatisticsEntity> mData;  //列表
    private List<OlderStatisticsEntity> mEData; //列表
    private OlderStatisticsEntity olderStatisticsEntity;
    private OlderStatisticsAdapter getAwardInfoAdapter;
    private EffectiveOlderNumAdapter effectiveOlderNumAdapter;
    private DialogWheelPicker dialogWheelPicker;//选项Picker
    private List<String> typeList;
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
        // The first entry must equal the initial tvAonType text and match type 1, because the
        // picker callback compares against these exact strings to choose the list.
        typeList = new ArrayList<>();
        typeList.add("有效订单");
        typeList.add("退款订单");
        binding.tvAonType.setText("有效订单");
        mData = new ArrayList<>();
        mEData = new ArrayList<>();
        DialogUtils.showLoadingDialog(this, "正在加载...");
        BigDataManager.getInstance().orderManager("listE", currentEPage, "NE", startChoseTime, endChoseTime, this);
        // With type still 1, this puts the title entity into mEData; mData gets its own only when
        // the refund option is chosen or its page 1 arrives.
        setType();
        getAwardInfoAdapter = new OlderStatisticsAdapter(this, R.layout.adapter_older_statistic, mData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvAsrLable.setLayoutManager(layoutManager);
        binding.rvAsrLable.setAdapter(getAwardInfoAdapter);
        binding.rvAsrLable.setVisibility(View.GONE);
        effectiveOlderNumAdapter = new EffectiveOlderNumAdapter(this, R.layout.adapter_older_statistic, mEData);
        LinearLayoutManager layoutManagers = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvAsrEffective.setLayoutManager(layoutManagers);
        binding.rvAsrEffective.setAdapter(effectiveOlderNumAdapter);
        binding.rvAsrEffective.setVisibility(View.VISIBLE);
        // Creates the picker used by the llAonType click handler, so this has to run before that
        // click can happen.
        setDataValue();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                currentEPage = 1;
                if (type == 1) {
                    BigDataManager.getInstance().orderManager("listE", currentEPage, "NE", startChoseTime, endChoseTime, OlderNumberActivity.this);
                } else {
                    BigDataManager.getInstance().orderManager("list", currentPage, "EQ", startChoseTime, endChoseTime, OlderNumberActivity.this);
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only the counter of the visible list advances; the other list keeps its page.
                if (type == 1) {
                    currentEPage++;
                    BigDataManager.getInstance().orderManager("listE", currentEPage, "NE", startChoseTime, endChoseTime, OlderNumberActivity.this);
                } else {
                    currentPage++;
                    BigDataManager.getInstance().orderManager("list", currentPage, "EQ", startChoseTime, endChoseTime, OlderNumberActivity.this);
                }
            }
        });
    }

    @Override
    protected void addListener() {
        binding.llAonType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogWheelPicker is created in setDataValue, called from initView, so this
                // handler needs initView to have run first.
                dialogWheelPicker.show();
            }
        });
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (TextUtils.equals("list", tag)) {
            List<OlderStatisticsEntity> olderStatisticsEntities = null;
            try {
                olderStatisticsEntities = (List<OlderStatisticsEntity>) data;
            } catch (Exception e) {
            }
            if (olderStatisticsEntities != null && olderStatisticsEntities.size() > 0) {
                // type is set to 2 only for the setType call, so the title entity goes into mData
                // even when the refund list is not the one selected. It is restored afterwards so
                // later refresh and load-more still target the visible list.
                if (currentPage == 1) {
                    mData.clear();
                    int savedType = type;
                    type = 2;
                    setType();
                    type = savedType;
                }
                mData.addAll(olderStatisticsEntities);
            }
            getAwardInfoAdapter.notifyDataSetChanged();
        } else if (TextUtils.equals("listE", tag)) {
            List<OlderStatisticsEntity> olderStatisticsEntities = null;
            try {
                olderStatisticsEntities = (List<OlderStatisticsEntity>) data;
            } catch (Exception e) {
            }
            if (olderStatisticsEntities != null && olderStatisticsEntities.size() > 0) {
                if (currentEPage == 1) {
                    mEData.clear();
                    int savedType = type;
                    type = 1;
                    setType();
                    type = savedType;
                }
                mEData.addAll(olderStatisticsEntities);
            }
            effectiveOlderNumAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        // The rollback uses the failed reply's tag, not type, so the counter that was advanced is
        // the one restored: a failed listE page 3 returns currentEPage to 2.
        if (TextUtils.equals("listE", tag) && currentEPage > 1) {
            currentEPage--;
        } else if (TextUtils.equals("list", tag) && currentPage > 1) {
            currentPage--;
        }
        LKToastUtil.showToastShort(msg);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    public void setDataValue() {
        // The picker is created once and reused; each call registers the callback and the two
        // options again.
        if (dialogWheelPicker == null)
            dialogWheelPicker = new DialogWheelPicker<String>(context);
        dialogWheelPicker.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                if (value != null && value instanceof String) {
                    String str = (String) value;
                    binding.tvAonType.setText(str);
                    // Both counters reset on any selection, so switching lists always starts from
                    // page 1 of the chosen one.
                    currentPage = 1;
                    currentEPage = 1;
                    if (TextUtils.equals("有效订单", str)) {//有效订单
                        binding.rvAsrLable.setVisibility(View.GONE);
                        binding.rvAsrEffective.setVisibility(View.VISIBLE);
                        type = 1;
                        // setType clears mEData down to the title entity before the request, so
                        // the old rows disappear while page 1 loads.
                        setType();
                        DialogUtils.showLoadingDialog(OlderNumberActivity.this, "正在加载...");
                        BigDataManager.getInstance().orderManager("listE", currentEPage, "NE", startChoseTime, endChoseTime, OlderNumberActivity.this);
                    } else if (TextUtils.equals("退款订单", str)) {//退款
                        binding.rvAsrLable.setVisibility(View.VISIBLE);
                        binding.rvAsrEffective.setVisibility(View.GONE);
                        type = 2;
                        setType();
                        DialogUtils.showLoadingDialog(OlderNumberActivity.this, "正在加载...");
                        BigDataManager.getInstance().orderManager("list", currentPage, "EQ", startChoseTime, endChoseTime, OlderNumberActivity.this);
                    }
                }

            }
        });
        dialogWheelPicker.setData(typeList, "");
    }

    /**
     * Clears the list for the current type and adds one entity whose fields hold the column-title
     * strings; the type 1 entity fills the amount-payable field and the other fills the
     * refund-amount field.
     */
    private void setType() {
        if (type == 1) {
            mEData.clear();
            olderStatisticsEntity = new OlderStatisticsEntity();
            olderStatisticsEntity.setOrderCode("订单编号");
            olderStatisticsEntity.setOrderTime("订单时间");
            olderStatisticsEntity.setAmountPayableForOrder("经营金额");
            mEData.add(olderStatisticsEntity);
        } else {
            mData.clear();
            olderStatisticsEntity = new OlderStatisticsEntity();
            olderStatisticsEntity.setOrderCode("订单编号");
            olderStatisticsEntity.setOrderTime("订单时间");
            olderStatisticsEntity.setRefundAmount("退款金额");
            mData.add(olderStatisticsEntity);
        }
    }
}
