/*
 * Base activity for a title bar above a pull-to-refresh list. initView installs the adapter that
 * getAdapter returns, and addListener routes the refresh layout's pull and load-more gestures to
 * the abstract refresh and loadMore. Successful results are ignored and errors are shown as
 * toasts.
 */
package com.veldalix.super_base;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veldalix.super_base.databinding.BaseAcBaseListBinding;

/**
 * Activity with a title bar and a refreshable list (base_ac_base_list). The adapter comes from
 * getAdapter in initView; pull-to-refresh and load-more call refresh / loadMore.
 */
public abstract class BaseListActivity extends BaseActivity<BaseAcBaseListBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.base_ac_base_list;
    }

    @Override
    protected void initView() {
        // A null adapter leaves the RecyclerView with no layout manager; a subclass can call
        // setAdapter itself later.
        BaseQuickAdapter<?, BaseViewHolder> adapter = getAdapter();
        if (adapter != null) {
            setAdapter(adapter);
        }
    }

    @Override
    protected void addListener() {
        binding.srlBaseList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The layout is passed on so the subclass can end its load-more animation when the
                // data arrives.
                loadMore(refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Likewise, so the subclass can end the refresh animation.
                refresh(refreshLayout);
            }
        });
    }

    public abstract BaseQuickAdapter<?, BaseViewHolder> getAdapter();

    /**
     * Vertical list by default; override for another layout manager.
     */
    protected void setAdapter(@NonNull BaseQuickAdapter<?, BaseViewHolder> adapter) {
        // A new vertical LinearLayoutManager is set on each call, replacing any earlier one.
        binding.rvBaseList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvBaseList.setAdapter(adapter);
    }

    public abstract void refresh(RefreshLayout refreshLayout);

    public abstract void loadMore(RefreshLayout refreshLayout);

    public void setTitle(String title) {
        binding.title.setTitle(title);
    }

    /**
     * Each gesture can be turned off separately, for example to disable load-more after the last
     * page.
     */
    public void setRefreshLoadMore(boolean refresh, boolean loadMore) {
        binding.srlBaseList.setEnableRefresh(refresh);
        binding.srlBaseList.setEnableLoadMore(loadMore);
    }

    public RecyclerView getRecyclerView() {
        return binding.rvBaseList;
    }

    /**
     * Deliberately empty; subclasses that need results override it.
     */
    @Override
    public void onSuccess(Object object, String tag) {
    }

    @Override
    public void onError(String msg, String tag) {
        // Every error message becomes a toast, with no distinction by tag.
        showToast(msg);
    }
}
