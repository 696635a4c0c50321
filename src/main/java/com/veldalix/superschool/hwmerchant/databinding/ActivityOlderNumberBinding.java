/*
 * Declares the binding for the activity_older_number layout: six public view references plus
 * static factories that either inflate the layout or wrap a view that was already inflated. Each
 * inflate overload without a DataBindingComponent passes DataBindingUtil.getDefaultComponent() to
 * its sibling, so all of them end in DataBindingUtil.inflate with R.layout.activity_older_number.
 * The concrete subclass supplies the views through the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.super_base.widget.MyRefreshLayout;
import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

public abstract class ActivityOlderNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAonType;
  @NonNull
  public final MyRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rvAsrEffective;
  @NonNull
  public final RecyclerView rvAsrLable;
  @NonNull
  public final TitleView titleAon;
  @NonNull
  public final TextView tvAonType;

  /**
   * The views arrive already cast, in alphabetical field order, and are stored as final fields, so
   * they cannot change after construction.
   */
  protected ActivityOlderNumberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAonType, MyRefreshLayout refreshLayout, RecyclerView rvAsrEffective,
      RecyclerView rvAsrLable, TitleView titleAon, TextView tvAonType) {
    // _localFieldCount tells the base class how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAonType = llAonType;
    this.refreshLayout = refreshLayout;
    this.rvAsrEffective = rvAsrEffective;
    this.rvAsrLable = rvAsrLable;
    this.titleAon = titleAon;
    this.tvAonType = tvAonType;
  }

  @NonNull
  public static ActivityOlderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOlderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate inflates the layout into root, attaching it only when attachToRoot
    // is true. It returns the layout's binding, which is cast to this type.
    return (ActivityOlderNumberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_older_number, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOlderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOlderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent and false means the view is created detached, and its own layout
    // params are not resolved against any parent.
    return (ActivityOlderNumberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_older_number, null, false, bindingComponent);
  }

  /**
   * Builds a binding for a view already inflated from this layout, without inflating anything.
   */
  public static ActivityOlderNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOlderNumberBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id is passed so the library can match the view to this layout's binding class.
    return (ActivityOlderNumberBinding)bind(bindingComponent, view, R.layout.activity_older_number);
  }
}
