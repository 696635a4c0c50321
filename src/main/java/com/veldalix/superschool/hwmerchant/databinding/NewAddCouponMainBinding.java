/*
 * Exposes the eleven views with ids in the new_add_coupon_main layout as public final fields:
 * EditTexts, TextViews and LinearLayouts. It also offers static factories that create the binding.
 * The inflate overloads inflate the layout through DataBindingUtil. The bind overloads wrap a view
 * already inflated from the layout. Overloads without a component supply DataBindingUtil's default
 * component and delegate. A concrete subclass locates the views and passes them to the protected
 * constructor in alphabetical field order. Each field is then assigned once and never changes.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;

/**
 * Holds a reference to every view with an id in the new_add_coupon_main layout.
 */
public abstract class NewAddCouponMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDiscountGwmmoney;

  @NonNull
  public final EditText etDiscountJqmoney;

  /**
   * This field is a TextView, while the other fields named etDiscount are EditTexts.
   */
  @NonNull
  public final TextView etDiscountPdPersonNumber;

  @NonNull
  public final EditText etDiscountYjprice;

  @NonNull
  public final LinearLayout linearGwm;

  @NonNull
  public final LinearLayout linearReduce;

  @NonNull
  public final LinearLayout linearZjmoney;

  @NonNull
  public final TextView tvDiscountEndtime;

  @NonNull
  public final TextView tvDiscountMhtype;

  @NonNull
  public final TextView tvDiscountStarttime;

  @NonNull
  public final TextView tvSave;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected NewAddCouponMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etDiscountGwmmoney, EditText etDiscountJqmoney,
      TextView etDiscountPdPersonNumber, EditText etDiscountYjprice, LinearLayout linearGwm,
      LinearLayout linearReduce, LinearLayout linearZjmoney, TextView tvDiscountEndtime,
      TextView tvDiscountMhtype, TextView tvDiscountStarttime, TextView tvSave) {
    // The subclass passes 0 because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiscountGwmmoney = etDiscountGwmmoney;
    this.etDiscountJqmoney = etDiscountJqmoney;
    this.etDiscountPdPersonNumber = etDiscountPdPersonNumber;
    this.etDiscountYjprice = etDiscountYjprice;
    this.linearGwm = linearGwm;
    this.linearReduce = linearReduce;
    this.linearZjmoney = linearZjmoney;
    this.tvDiscountEndtime = tvDiscountEndtime;
    this.tvDiscountMhtype = tvDiscountMhtype;
    this.tvDiscountStarttime = tvDiscountStarttime;
    this.tvSave = tvSave;
  }

  @NonNull
  public static NewAddCouponMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewAddCouponMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root. A non-null root also gives
    // it layout params.
    return DataBindingUtil.<NewAddCouponMainBinding>inflate(inflater, R.layout.new_add_coupon_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewAddCouponMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewAddCouponMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached.
    return DataBindingUtil.<NewAddCouponMainBinding>inflate(inflater, R.layout.new_add_coupon_main, null, false, bindingComponent);
  }

  public static NewAddCouponMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewAddCouponMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root inflated from new_add_coupon_main, because the layout id selects
    // the binding class for this cast.
    return (NewAddCouponMainBinding)bind(bindingComponent, view, R.layout.new_add_coupon_main);
  }
}
