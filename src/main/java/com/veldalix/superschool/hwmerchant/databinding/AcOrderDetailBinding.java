/*
 * Gives typed access to rvOrder, the single RecyclerView of the ac_order_detail layout, and
 * creates bindings for it. Inflate overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent() and forward. Every path therefore reaches DataBindingUtil
 * with R.layout.ac_order_detail and returns the concrete subclass, and bind attaches to a view
 * already inflated from that layout.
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

import com.veldalix.superschool.hwmerchant.R;

public abstract class AcOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrder;

  /**
   * Stores the RecyclerView the subclass found; the field is final and never reassigned.
   */
  protected AcOrderDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
  }

  @NonNull
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if DataBindingUtil returns a binding for R.layout.ac_order_detail.
    return (AcOrderDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_order_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the returned root is detached and the caller must add it.
    return (AcOrderDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_order_detail, null, false, bindingComponent);
  }

  public static AcOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcOrderDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view should be the root of an ac_order_detail layout.
    return (AcOrderDetailBinding)bind(bindingComponent, view, R.layout.ac_order_detail);
  }
}
