/*
 * Fragment for list screens built on base_fm_base_list: a RecyclerView (rvBase) inside a refresh
 * layout (mrlBase), plus a date row with start and end TextViews. initView installs the layout
 * manager, the adapter from getAdapter, any empty view and decoration. addListener sends
 * pull-to-refresh and load-more first to the abstract refresh and loadMore, then to the optional
 * LibBaseCallback. The lazy loadData from BaseFragment starts a refresh. Settings stored in fields
 * are reapplied by initView when the view is recreated, and onError shows the message as a toast.
 */
package com.veldalix.super_base;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.databinding.BaseFmBaseListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 带有List的Fragment抽象基类
 *
 */
public abstract class BaseListFragment extends BaseFragment<BaseFmBaseListBinding> {

    /**
     * 0 means no empty view; a layout set before the view exists is kept here and applied by
     * initView.
     */
    private int emptyRes;
    private BaseQuickAdapter quickAdapter;
    /**
     * Kept so initView reapplies it after the view is recreated; when null, initView uses a new
     * vertical LinearLayoutManager.
     */
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.ItemDecoration decoration;
    /**
     * Set after the first visibility-triggered callback refresh so it fires at most once per
     * instance.
     */
    private boolean isLoadData;

    /**
     * May be set at any time; every use checks it for null.
     */
    public void setCallback(LibBaseCallback callback) {
        this.callback = callback;
    }

    private LibBaseCallback callback;

    @Override
    protected int getLayoutId() {
        return R.layout.base_fm_base_list;
    }


    /**
     * 初始化RecyclerView
     */
    @Override
    protected void initView() {

        //设置列表布局管理器
        if (layoutManager != null) {
            binding.rvBase.setLayoutManager(layoutManager);
        } else {
            binding.rvBase.setLayoutManager(new LinearLayoutManager(context));
        }

        // getAdapter is called on every initView, so an adapter passed earlier to setAdapter is
        // replaced when the view is recreated.
        quickAdapter = getAdapter();
        //设置适配器
        binding.rvBase.setAdapter(quickAdapter);
        // Applied only when the adapter has no empty view yet, so recreating the view does not
        // replace one already set. The adapter is bound to rvBase before the empty layout is set.
        if (emptyRes != 0 && quickAdapter != null && quickAdapter.getEmptyView() == null) {
            quickAdapter.bindToRecyclerView(binding.rvBase);
            quickAdapter.setEmptyView(emptyRes);
        }
        // The stored decoration is added again to the new RecyclerView after view recreation.
        if (decoration != null) {
            binding.rvBase.addItemDecoration(decoration);
        }
    }

    @Override
    public void onDestroyView() {
        // A LayoutManager can be attached to only one RecyclerView at a time. Detaching it here
        // lets initView attach the stored manager to the next RecyclerView without an exception.
        binding.rvBase.setLayoutManager(null);
        super.onDestroyView();
    }

    /**
     * Makes the date-range row visible; getStartTime and getendTime return its two TextViews.
     */
    public void visibleDateChose() {
        binding.llFblsTime.setVisibility(View.VISIBLE);
    }

    public TextView getStartTime() {
        return binding.tvBfblStartTime;
    }

    public TextView getendTime() {
        return binding.tvBfblEndTime;
    }

    @Override
    protected void addListener() {


        binding.mrlBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The subclass handler runs before the external callback, for both load-more and
                // refresh.
                loadMore(refreshLayout);
                if (callback != null) callback.loadMore(refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(refreshLayout);
                if (callback != null) callback.refresh(refreshLayout);
            }
        });
    }

    @Override
    protected void loadData() {
        // Lazy first load runs the subclass refresh only; the callback is not notified from here.
        refresh(binding.mrlBase);
    }


    /**
     * 加载更多实现刷新页数和加载数据
     */
    public abstract void loadMore(RefreshLayout layout);

    /**
     * 刷新重新开始初始化页数和加载数据
     */
    public abstract void refresh(RefreshLayout layout);

    /**
     * Results are ignored here; subclasses override this to fill the adapter.
     */
    @Override
    public void onSuccess(Object object, String tag) {

    }

    @Override
    public void onError(String msg, String tag) {
        // Errors are shown through BaseFragment.showToast, which does no empty check.
        showToast(msg);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super may already have called loadData, and so refresh, in this same call; the block
        // below then also calls callback.refresh.
        super.setUserVisibleHint(isVisibleToUser);
        // Fires the callback's refresh at most once per instance, the first time the user
        // visibility hint is true while the view exists. This is separate from loadData.
        if (getUserVisibleHint() && callback != null && !isLoadData && binding != null) {
            isLoadData = true;
            callback.refresh(binding.mrlBase);
        }
    }

    /**
     * Called from every initView; a null result leaves rvBase without an adapter and skips the
     * empty view.
     */
    public abstract BaseQuickAdapter<?, BaseViewHolder> getAdapter();

    /**
     * Always installs a new LinearLayoutManager but does not update the layoutManager field.
     * Requires binding, so it can only be called after the view is created.
     */
    public void setAdapter(@NonNull BaseQuickAdapter adapter) {
        this.quickAdapter = adapter;
        binding.rvBase.setLayoutManager(new LinearLayoutManager(context));
        //设置适配器
        binding.rvBase.setAdapter(quickAdapter);
    }

    /**
     * Stores the manager so initView reuses it on view recreation. Like the other setter, it needs
     * binding to exist.
     */
    public void setAdapter(@NonNull RecyclerView.LayoutManager manager, @NonNull BaseQuickAdapter adapter) {
        this.quickAdapter = adapter;
        this.layoutManager = manager;
        binding.rvBase.setLayoutManager(layoutManager);
        //设置适配器
        binding.rvBase.setAdapter(adapter);
    }

    /**
     * Before initView has set an adapter, only emptyRes is stored and initView applies it later;
     * afterwards it applies at once if the adapter has no empty view.
     */
    public void setEmptyView(@LayoutRes int layoutResId) {
        this.emptyRes = layoutResId;
        if (emptyRes != 0 && quickAdapter != null && quickAdapter.getEmptyView() == null) {
            quickAdapter.bindToRecyclerView(binding.rvBase);
            quickAdapter.setEmptyView(emptyRes);
        }
    }

    /**
     * Needs binding to exist; the stored decoration is added again by initView when the view is
     * recreated.
     */
    public void addItemDecoration(RecyclerView.ItemDecoration mdecoration) {
        this.decoration = mdecoration;
        binding.rvBase.addItemDecoration(decoration);
    }


    /**
     * Optional listener that receives the same RefreshLayout after the subclass handlers for
     * refresh and load-more.
     */
    public interface LibBaseCallback {
        void loadMore(RefreshLayout refreshLayout);

        void refresh(RefreshLayout refreshLayout);
    }
}
