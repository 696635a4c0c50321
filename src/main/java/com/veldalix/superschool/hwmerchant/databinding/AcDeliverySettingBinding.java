/*
 * Exposes R.layout.ac_delivery_setting as typed fields: two EditTexts, a TitleView and five
 * TextViews. Instances come from inflating the layout or from binding an existing root. The
 * overloads without a component fill in DataBindingUtil's default component and forward, so every
 * path uses one layout id and one cast. AcDeliverySettingBindingImpl finds the views and passes
 * them in.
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

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

public abstract class AcDeliverySettingBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and stays fixed for the binding's life once the
   * constructor runs.
   */
  @NonNull
  public final EditText etDeliveryPriceBasic;
  @NonNull
  public final EditText etDeliveryStart;
  @NonNull
  public final TitleView title;
  @NonNull
  public final TextView tvDeliveryPrice;
  @NonNull
  public final TextView tvDeliveryType;
  @NonNull
  public final TextView tvEndTime;
  @NonNull
  public final TextView tvSelf;
  @NonNull
  public final TextView tvStartTime;

  /**
   * Takes views in alphabetical field order, the same order in which AcDeliverySettingBindingImpl
   * casts its slots. title is typed TitleView, so the layout's title view must be that class or
   * the cast there fails.
   */
  protected AcDeliverySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etDeliveryPriceBasic, EditText etDeliveryStart, TitleView title,
      TextView tvDeliveryPrice, TextView tvDeliveryType, TextView tvEndTime, TextView tvSelf,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDeliveryPriceBasic = etDeliveryPriceBasic;
    this.etDeliveryStart = etDeliveryStart;
    this.title = title;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDeliveryType = tvDeliveryType;
    this.tvEndTime = tvEndTime;
    this.tvSelf = tvSelf;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static AcDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The returned binding is cast here. root is a parent only when attachToRoot is true;
    // otherwise it only supplies layout parameters, as with LayoutInflater.
    return (AcDeliverySettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_delivery_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcDeliverySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and does not attach, so the caller must place getRoot() itself.
    return (AcDeliverySettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_delivery_setting, null, false, bindingComponent);
  }

  public static AcDeliverySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcDeliverySettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Use this when the view was already inflated elsewhere from ac_delivery_setting.
    return (AcDeliverySettingBinding)bind(bindingComponent, view, R.layout.ac_delivery_setting);
  }
}
