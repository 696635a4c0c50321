/*
 * Shows a paged list of coupons fetched from DiscountDataManager with status "1" and rendered by
 * ConponTimeoutAdapter. The base list's refresh sets page back to 1 and loadMore advances it, and
 * both then call loadList. Responses arrive in onSuccess or onError, which read the same page
 * field to decide whether to replace or append rows, or to step the page back. Only responses
 * tagged "list" change the list.
 */
package com.veldalix.superschool.hwmerchant.ui.discount.fragment;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseListFragment;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.adapter.ConponTimeoutAdapter;
import com.veldalix.superschool.hwmerchant.bean.DiscountListBean;
import com.veldalix.superschool.hwmerchant.manager.DiscountDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class FmConponHistory extends BaseListFragment {
    private ConponTimeoutAdapter conponAdapter;
    /**
     * One-based page of the most recent request; refresh and onError keep it at 1 or more.
     */
    private int page = 1;
    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        conponAdapter = new ConponTimeoutAdapter(null);
        return conponAdapter;
    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {
        page = 1;
        loadList();
    }

    private void loadList() {
        DiscountDataManager.getInstance().getDiscountList("list","1",page,this);
    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {
        page++;
        loadList();
    }

    @Override
    public void onError(String msg, String tag) {
        super.onError(msg, tag);
        // Steps back after a failed load so the next loadMore asks for the same page again; for
        // example, page 3 fails, so page becomes 2 and the next loadMore requests 3 again.
        if (page > 1)
            page--;
        binding.mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object data, String tag) {
        if ("list".equals(tag)) {
            // Serialising data to a JSON string and parsing it back turns whatever structure the
            // response holds into DiscountListBean objects.
            List arrays = JSON.parseArray(JSON.toJSONString(data), DiscountListBean.class);
            // The first page replaces all rows and sets the empty view, so a refresh that returns
            // nothing shows empty_msg.
            if (page == 1) {
                conponAdapter.setEmptyView(getViewByRes(R.layout.empty_msg));
                conponAdapter.setNewData(arrays);
            }
            if (page != 1)
                conponAdapter.addData(arrays);
            binding.mrlBase.finishRefreshAndLoadMore();
        }
    }
}
