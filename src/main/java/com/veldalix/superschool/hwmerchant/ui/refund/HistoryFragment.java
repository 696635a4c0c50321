/*
 * Shows a paged list of refunds that have already been handled, requested through
 * RefundDataManager with status "3" and tag "waitList". refresh resets page to 1 and loadMore
 * advances it. onSuccess replaces the adapter rows on page 1 and appends them otherwise, so page
 * must match the request that produced the response. Tapping a row opens RefundPostActivity with
 * that RefundBean under "info".
 */
package com.veldalix.superschool.hwmerchant.ui.refund;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseListFragment;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.adapter.RefundAdapter;
import com.veldalix.superschool.hwmerchant.bean.RefundBean;
import com.veldalix.superschool.hwmerchant.manager.RefundDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * @Description 已处理 - 退款
 */
public class HistoryFragment extends BaseListFragment {

    /**
     * One-based page of the last request; it is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;
    private RefundAdapter complaintAdapter;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        // addListener calls methods on complaintAdapter, so it relies on getAdapter having run
        // first.
        complaintAdapter = new RefundAdapter(null);
        setEmptyView(R.layout.empty_msg);
        return complaintAdapter;
    }

    @Override
    protected void addListener() {
        super.addListener();
        complaintAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, RefundPostActivity.class);
            intent.putExtra("info", complaintAdapter.getItem(position));
            // This class does not override onActivityResult, so a return from request 100 triggers
            // no reload here, unlike WaitFragment.
            startActivityForResult(intent, 100);
        });
    }

    @Override
    public void refresh(RefreshLayout refreshLayout) {
        page = 1;
        // The "waitList" tag is shared with WaitFragment; onSuccess matches on it before casting
        // the result.
        RefundDataManager.getInstance().getRefundList("waitList", "3", page, HistoryFragment.this);
    }

    @Override
    public void loadMore(RefreshLayout refreshLayout) {
        page += 1;
        RefundDataManager.getInstance().getRefundList("waitList", "3", page, HistoryFragment.this);
    }

    @Override
    public void onError(String error, String tag) {
        super.onError(error, tag);
        // The rollback keeps page at the last page that loaded: a failed request for page 3 sets
        // it back to 2, so the next loadMore asks for 3 again. Page never drops below 1.
        if (page > 1) {
            page -= 1;
        }

        setEmptyView(R.layout.empty_msg);
        // Stops both the refresh and the load-more indicators, whichever one started the request.
        binding.mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object object, String tag) {
        if ("waitList".equals(tag)) {
            List<RefundBean> list = (List<RefundBean>) object;
            if (page == 1) {
                complaintAdapter.setNewData(list);
            } else {
                complaintAdapter.addData(list);
            }
            setEmptyView(R.layout.empty_msg);

            binding.mrlBase.finishRefreshAndLoadMore();
        }
    }

}
