/*
 * Exposes typed, non-null handles to the 23 id-carrying views of activity_main, along with inflate
 * and bind factories backed by DataBindingUtil. The abstract class only stores the views passed to
 * its protected constructor, and a concrete subclass supplies them in the constructor's parameter
 * order, which follows the alphabetical field order. As in the other bindings, each overload
 * without a DataBindingComponent delegates with DataBindingUtil.getDefaultComponent(), and the
 * overloads without a parent inflate a detached tree for the caller to place.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.veldalix.super_base.widget.AttachButton;
import com.veldalix.superschool.hwmerchant.R;

/**
 * Inherits rebind scheduling and root handling from ViewDataBinding; all view fields are final, so
 * they are fixed for the binding's lifetime.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout alMain;
    /**
     * Typed as AttachButton from the super_base widget package, so its own methods are usable
     * without a cast.
     */
    @NonNull
    public final AttachButton btnOrder;
    @NonNull
    public final ConstraintLayout clStatistics;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivStoreIcon;
    @NonNull
    public final ImageView ivTopBack;
    @NonNull
    public final LinearLayout llChart;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final LinearLayout llTop;
    /**
     * The three RadioButtons are exposed separately; this class itself sets no listeners or
     * checked state on them.
     */
    @NonNull
    public final RadioButton rbTop10;
    @NonNull
    public final RadioButton rbTurnover;
    @NonNull
    public final RadioButton rbValidOrder;
    /**
     * A RecyclerView shows no items until the caller gives it an adapter and a layout manager;
     * this class sets neither.
     */
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final TextView tvCenterTitle;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvNoticeMore;
    @NonNull
    public final TextView tvStoreAddress;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvTodayTotalCount;
    @NonNull
    public final TextView tvTodayTotalCountLabel;
    @NonNull
    public final TextView tvTodayTotalPrice;
    @NonNull
    public final TextView tvTodayTotalPriceLabel;
    /**
     * Typed only as View, so callers get the base View API unless they cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * Receives 23 views matched only by position; swapping two parameters of the same type, such
     * as two TextViews, still compiles but binds the wrong views.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  AppBarLayout alMain, AttachButton btnOrder, ConstraintLayout clStatistics, ConstraintLayout clTop, ImageView ivStoreIcon, ImageView ivTopBack, LinearLayout llChart, LinearLayout llNotice, LinearLayout llTop, RadioButton rbTop10, RadioButton rbTurnover, RadioButton rbValidOrder, RecyclerView rvMenu, TextView tvCenterTitle, TextView tvNotice, TextView tvNoticeMore, TextView tvStoreAddress, TextView tvStoreName, TextView tvTodayTotalCount, TextView tvTodayTotalCountLabel, TextView tvTodayTotalPrice, TextView tvTodayTotalPriceLabel, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alMain = alMain;
        this.btnOrder = btnOrder;
        this.clStatistics = clStatistics;
        this.clTop = clTop;
        this.ivStoreIcon = ivStoreIcon;
        this.ivTopBack = ivTopBack;
        this.llChart = llChart;
        this.llNotice = llNotice;
        this.llTop = llTop;
        this.rbTop10 = rbTop10;
        this.rbTurnover = rbTurnover;
        this.rbValidOrder = rbValidOrder;
        this.rvMenu = rvMenu;
        this.tvCenterTitle = tvCenterTitle;
        this.tvNotice = tvNotice;
        this.tvNoticeMore = tvNoticeMore;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreName = tvStoreName;
        this.tvTodayTotalCount = tvTodayTotalCount;
        this.tvTodayTotalCountLabel = tvTodayTotalCountLabel;
        this.tvTodayTotalPrice = tvTodayTotalPrice;
        this.tvTodayTotalPriceLabel = tvTodayTotalPriceLabel;
        this.viewLine = viewLine;
    }

    /**
     * Shortcut for the four-argument overload with the default binding component.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned tree itself.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the generic binding that DataBindingUtil returns for
        // R.layout.activity_main.
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    /**
     * Shortcut for the two-argument overload with the default binding component.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so getRoot() is returned unattached and must be
     * placed by the caller.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's protected static bind with the activity_main layout id.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
