/*
 * Exposes five views of R.layout.ac_add_coupon as public final fields and offers static ways to
 * get the binding. The inflate overloads build the view tree through DataBindingUtil and cast the
 * result to this type. The bind overloads attach to a view already inflated from that layout.
 * Overloads without a DataBindingComponent forward to those that take one, passing
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so a subclass must find the
 * views and hand them in.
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
import android.widget.EditText;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;

public abstract class AcAddCouponBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDiscountName;
  @NonNull
  public final EditText etDiscountPrice;
  @NonNull
  public final TextView tvDiscountEndtime;
  @NonNull
  public final TextView tvDiscountStarttime;
  @NonNull
  public final TextView tvSave;

  /**
   * Stores the views as given; _localFieldCount goes on to ViewDataBinding, which uses it to size
   * its tracking of observable fields.
   */
  protected AcAddCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etDiscountName, EditText etDiscountPrice, TextView tvDiscountEndtime,
      TextView tvDiscountStarttime, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiscountName = etDiscountName;
    this.etDiscountPrice = etDiscountPrice;
    this.tvDiscountEndtime = tvDiscountEndtime;
    this.tvDiscountStarttime = tvDiscountStarttime;
    this.tvSave = tvSave;
  }

  @NonNull
  public static AcAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if R.layout.ac_add_coupon resolves to this binding type; with
    // attachToRoot true the new view is added to root.
    return (AcAddCouponBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_add_coupon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent and false leaves the view detached, so no parent layout parameters are
    // applied to its root.
    return (AcAddCouponBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_add_coupon, null, false, bindingComponent);
  }

  public static AcAddCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcAddCouponBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the static ViewDataBinding.bind with the layout id, so the view must come from
    // ac_add_coupon for the cast to succeed.
    return (AcAddCouponBinding)bind(bindingComponent, view, R.layout.ac_add_coupon);
  }
}
