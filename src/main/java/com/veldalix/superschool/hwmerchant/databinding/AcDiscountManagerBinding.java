/*
 * Binds R.layout.ac_discount_manager and exposes two LinearLayouts, llCoupon and llFull, as
 * fields. Each inflate and bind factory reduces to one DataBindingUtil call with the layout id and
 * a DataBindingComponent, using the default one when none is given. The result is cast to this
 * type, and AcDiscountManagerBindingImpl provides the views.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.veldalix.superschool.hwmerchant.R;

public abstract class AcDiscountManagerBinding extends ViewDataBinding {
  /**
   * Both containers are final and non-null, and only the constructor sets them.
   */
  @NonNull
  public final LinearLayout llCoupon;
  @NonNull
  public final LinearLayout llFull;

  /**
   * llCoupon comes before llFull in field-name order, even though the layout's ids number ll_full
   * first.
   */
  protected AcDiscountManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCoupon, LinearLayout llFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoupon = llCoupon;
    this.llFull = llFull;
  }

  @NonNull
  public static AcDiscountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Everything except the layout id is passed through as given.
   */
  @NonNull
  public static AcDiscountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcDiscountManagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_discount_manager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcDiscountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcDiscountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent; attaching is left to the caller.
    return (AcDiscountManagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_discount_manager, null, false, bindingComponent);
  }

  public static AcDiscountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcDiscountManagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing ac_discount_manager root.
    return (AcDiscountManagerBinding)bind(bindingComponent, view, R.layout.ac_discount_manager);
  }
}
