/*
 * Shows a paged list of refunds waiting to be handled, requested through RefundDataManager with
 * status "2" and tag "waitList". page tracks the last requested page. onSuccess replaces the rows
 * on page 1 and appends later pages. Tapping a row opens RefundPostActivity under request code
 * 100. onActivityResult reloads from page 1 whenever that screen returns.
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
 * @Description 待处理 - 退款
 */
public class WaitFragment extends BaseListFragment {

    /**
     * One-based page of the last request; loadMore raises it first, and onError lowers it back
     * after a failed later page.
     */
    private int page = 1;
    private RefundAdapter refundAdapter;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        // No empty view is set here, unlike HistoryFragment; it is first set when a response or an
        // error arrives.
        refundAdapter = new RefundAdapter(null);
        return refundAdapter;
    }

    @Override
    protected void addListener() {
        super.addListener();
        refundAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, RefundPostActivity.class);
            intent.putExtra("info", refundAdapter.getItem(position));
            startActivityForResult(intent, 100);
        });
    }

    @Override
    public void refresh(RefreshLayout refreshLayout) {
        page = 1;
        // Status "2" is the only difference from HistoryFragment's request, so both lists share
        // the "waitList" tag.
        RefundDataManager.getInstance().getRefundList("waitList", "2", page, WaitFragment.this);
    }

    @Override
    public void loadMore(RefreshLayout refreshLayout) {
        page += 1;
        RefundDataManager.getInstance().getRefundList("waitList", "2", page, WaitFragment.this);
    }

    @Override
    public void onError(String error, String tag) {
        super.onError(error, tag);
        // After a failed request for page 2, page goes back to 1, so retrying loadMore requests
        // page 2 again. A failure on page 1 leaves it at 1.
        if (page > 1) {
            page -= 1;
        }

        setEmptyView(R.layout.empty_msg);
        binding.mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object object, String tag) {
        if ("waitList".equals(tag)) {
            List<RefundBean> list = (List<RefundBean>) object;
            if (page == 1) {
                // Page 1 replaces all rows so a refresh drops stale entries, and later pages
                // append.
                refundAdapter.setNewData(list);
            } else {
                refundAdapter.addData(list);
            }
            setEmptyView(R.layout.empty_msg);

            binding.mrlBase.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list reloads for every request code and result, including a cancelled return,
        // because refresh always resets page to 1.
        super.onActivityResult(requestCode, resultCode, data);
        refresh(binding.mrlBase);
    }

}
