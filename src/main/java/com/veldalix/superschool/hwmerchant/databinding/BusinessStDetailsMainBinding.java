/*
 * Exposes six views of the business_st_details_main layout: a RecyclerView, a MyRefreshLayout, a
 * TitleView and three TextViews. Static factories either inflate the layout or wrap an existing
 * view. Each one ends in DataBindingUtil, which creates the concrete subclass that supplies the
 * views through the protected constructor. Overloads without a DataBindingComponent substitute
 * DataBindingUtil.getDefaultComponent() and otherwise behave the same. The fields are final and
 * public, so callers reach the views directly instead of searching by id.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldalix.super_base.widget.MyRefreshLayout;
import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

/**
 * Holds a reference to every view with an id in the business_st_details_main layout.
 */
public abstract class BusinessStDetailsMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final MyRefreshLayout slAlqTeRefreshLayout;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvFmPurseItemOver;

  @NonNull
  public final TextView tvFmPurseItemSum;

  @NonNull
  public final TextView tvFmPurseItemTitle;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected BusinessStDetailsMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvShop, MyRefreshLayout slAlqTeRefreshLayout,
      TitleView title, TextView tvFmPurseItemOver, TextView tvFmPurseItemSum,
      TextView tvFmPurseItemTitle) {
    // The order of the view parameters must match the arguments the concrete subclass passes,
    // because several share the TextView type and a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShop = rvShop;
    this.slAlqTeRefreshLayout = slAlqTeRefreshLayout;
    this.title = title;
    this.tvFmPurseItemOver = tvFmPurseItemOver;
    this.tvFmPurseItemSum = tvFmPurseItemSum;
    this.tvFmPurseItemTitle = tvFmPurseItemTitle;
  }

  @NonNull
  public static BusinessStDetailsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then follows the four-argument path below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessStDetailsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only serves to
    // resolve the top view's layout params.
    return DataBindingUtil.<BusinessStDetailsMainBinding>inflate(inflater, R.layout.business_st_details_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BusinessStDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessStDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and no attach, so the returned root view is detached until the caller
    // adds it.
    return DataBindingUtil.<BusinessStDetailsMainBinding>inflate(inflater, R.layout.business_st_details_main, null, false, bindingComponent);
  }

  public static BusinessStDetailsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BusinessStDetailsMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout and casts the general ViewDataBinding result
    // to this type.
    return (BusinessStDetailsMainBinding)bind(bindingComponent, view, R.layout.business_st_details_main);
  }
}
