/*
 * Base fragment that inflates its layout with data binding, binds ButterKnife to the root, runs
 * initView then addListener, and only then marks the view as created. Data is loaded lazily:
 * loadData runs once the view exists and the fragment is visible. Whichever of setUserVisibleHint
 * and onActivityCreated sees both conditions first triggers the load. isLoadCompleted stops
 * setUserVisibleHint from loading again on later visibility changes. ButterKnife is unbound in
 * onDestroyView, and context comes from onAttach.
 */
package com.veldalix.super_base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldalix.super_base.utils.LKToastUtil;
import com.veldalix.super_base.widget.dialog.LoadDialog;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements OnSubscriber {

    /**
     * Null when the layout is not a data binding layout; rootView then stays null too.
     */
    protected B binding;
    /**
     * 上下文
     */
    public Context context;
    /**
     * UI是否可见
     */
    public boolean isUIVisible;
    /**
     * 是否已经初始化完成
     */
    public boolean isViewCreated;
    /**
     * 加载对话框
     */
    private LoadDialog loadDialog;
    /**
     * 绑定器
     */
    protected Unbinder unbinder;
    /**
     * 根布局
     */
    private View rootView;

    /**
     * Set once loadData has been triggered, so later visibility hints do not reload.
     */
    protected boolean isLoadCompleted;

    /**
     * 设置UI可见
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The flag is stored even when the view does not exist yet; onActivityCreated reads it
        // later to load in that case.
        this.isUIVisible = isVisibleToUser;

        //如果界面可见就加载数据
        if (isVisibleToUser && isViewCreated) {
            // For example, in a pager the hint may be false when the view is created and become
            // true on swipe, which loads once. Swiping away and back leaves isLoadCompleted true
            // and skips the load.
            if (isUIVisible && !isLoadCompleted) {
                isLoadCompleted = true;
                loadData();
            }
        }

    }

    /**
     * 设置Activity创建完成时调用
     *
     * @param savedInstanceState 状态设置，可为null
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //如果已经初始化过View了就加载数据
        if (isViewCreated && isUIVisible) {
            loadData();
            isLoadCompleted = true;
        }
    }


    /**
     * 初始化View
     *
     * @param inflater           {@link LayoutInflater}
     * @param container          {@link ViewGroup}
     * @param savedInstanceState {@link Bundle}
     * @return 根布局
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (binding != null) {
            rootView = binding.getRoot();
            // Bound only when a root exists; unbinder stays null otherwise, and onDestroyView
            // checks for that.
            unbinder = ButterKnife.bind(this, rootView);
        }
        initView();
        addListener();
        // Set after initView and addListener, so a visibility hint can only start loadData on a
        // fully set-up view.
        isViewCreated = true;

        return rootView;
    }

    protected abstract int getLayoutId();


    protected abstract void addListener();
    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    public View getRootView() {
        return rootView;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only updates the flag; hiding or showing the fragment never starts loadData by itself.
        isUIVisible = !hidden;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context is null until the fragment is attached, so getViewByRes and getValuesColor need
        // attachment first.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑butterKnife
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 通过资源id获取view
     */
    @SuppressLint("InflateParams")
    public View getViewByRes(@LayoutRes int layoutResId) {
        return LayoutInflater.from(context).inflate(layoutResId, null);
    }

    public String getTv(TextView tv) {
        return tv == null ? "" : tv.getText().toString().trim();
    }


    public int getValuesColor(int colorRes) {
        return context.getResources().getColor(colorRes);
    }


    public void showToast(@NonNull String msg) {
        // Passes msg straight to LKToastUtil, without the empty check or "401:" routing that
        // BaseActivity.showToast applies.
        LKToastUtil.showToastShort(msg);
    }


    public static void setYellowStausBar(Context context) {
    }

    /**
     * The dialog hooks do nothing here; subclasses override them to show or hide progress UI.
     */
    @Override
    public void showDialog(String msg) {
    }

    @Override
    public void hideDialog(String msg) {
    }
}
