/*
 * Binding type for the base_fm_base_list layout. It exposes an AttachButton, a LinearLayout
 * holding start and end time TextViews, a MyRefreshLayout and a RecyclerView as final fields,
 * which are filled once at construction. Every inflate overload ends in DataBindingUtil.inflate
 * with this layout id, and the overloads without a DataBindingComponent use the default one. bind
 * wraps a view that was already inflated from the layout. Callers work through this abstract type
 * and reach each view by field instead of by findViewById.
 */
package com.veldalix.super_base.databinding;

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

import com.veldalix.super_base.R;
import com.veldalix.super_base.widget.AttachButton;
import com.veldalix.super_base.widget.MyRefreshLayout;

public abstract class BaseFmBaseListBinding extends ViewDataBinding {
  @NonNull
  public final AttachButton btnBigData;

  @NonNull
  public final LinearLayout llFblsTime;

  @NonNull
  public final MyRefreshLayout mrlBase;

  @NonNull
  public final RecyclerView rvBase;

  @NonNull
  public final TextView tvBfblEndTime;

  @NonNull
  public final TextView tvBfblStartTime;

  /**
   * Receives the six views already located by the concrete subclass, along with the parent's count
   * of observable fields to track.
   */
  protected BaseFmBaseListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AttachButton btnBigData, LinearLayout llFblsTime, MyRefreshLayout mrlBase,
      RecyclerView rvBase, TextView tvBfblEndTime, TextView tvBfblStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBigData = btnBigData;
    this.llFblsTime = llFblsTime;
    this.mrlBase = mrlBase;
    this.rvBase = rvBase;
    this.tvBfblEndTime = tvBfblEndTime;
    this.tvBfblStartTime = tvBfblStartTime;
  }

  @NonNull
  public static BaseFmBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both inflate the same
    // layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseFmBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the view to root; false uses root only to build layout params.
    return (BaseFmBaseListBinding) DataBindingUtil.inflate(inflater, R.layout.base_fm_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFmBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseFmBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent means no container layout params and no attachment; the caller adds the returned
    // root.
    return (BaseFmBaseListBinding) DataBindingUtil.inflate(inflater, R.layout.base_fm_base_list, null, false, component);
  }

  public static BaseFmBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseFmBaseListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding's binder lookup for this layout id.
    return (BaseFmBaseListBinding)bind(component, view, R.layout.base_fm_base_list);
  }
}
