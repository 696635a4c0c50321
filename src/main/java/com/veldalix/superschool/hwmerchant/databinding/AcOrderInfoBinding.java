/*
 * Gives typed access to the twenty-five views of the ac_order_info layout: an ImageView, a
 * RecyclerView and twenty-three TextViews. The inflate overloads that lack a DataBindingComponent
 * fill in DataBindingUtil.getDefaultComponent() and forward. Each one therefore reaches
 * DataBindingUtil with R.layout.ac_order_info and receives the concrete subclass, and the bind
 * overloads do the same for a view already inflated from that layout. Filling the TextViews is up
 * to the caller, as the class holds no values of its own.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;

public abstract class AcOrderInfoBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically; ivTsOlder and rvGoods are the only fields that are not
   * TextViews.
   */
  @NonNull
  public final ImageView ivTsOlder;
  @NonNull
  public final RecyclerView rvGoods;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvAoiSjIncome;
  @NonNull
  public final TextView tvCenterPrice;
  @NonNull
  public final TextView tvConponPrice;
  @NonNull
  public final TextView tvDayNumber;
  @NonNull
  public final TextView tvDeliveryPrice;
  @NonNull
  public final TextView tvDelivety;
  @NonNull
  public final TextView tvDisName;
  @NonNull
  public final TextView tvDisTel;
  @NonNull
  public final TextView tvDiscountPrice;
  @NonNull
  public final TextView tvOrderNumber;
  @NonNull
  public final TextView tvOtherCyong;
  @NonNull
  public final TextView tvPagePrice;
  @NonNull
  public final TextView tvPayPrice;
  @NonNull
  public final TextView tvPayWay;
  @NonNull
  public final TextView tvPick;
  @NonNull
  public final TextView tvPrint;
  @NonNull
  public final TextView tvPtCyong;
  @NonNull
  public final TextView tvRemark;
  @NonNull
  public final TextView tvState;
  @NonNull
  public final TextView tvTel;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Twenty-five views follow _localFieldCount in the same alphabetical order as the fields.
   * Because the TextViews all share one type, passing two of them in swapped positions would still
   * compile but bind the wrong views to those fields.
   */
  protected AcOrderInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTsOlder, RecyclerView rvGoods, TextView tvAddress, TextView tvAoiSjIncome,
      TextView tvCenterPrice, TextView tvConponPrice, TextView tvDayNumber, TextView tvDeliveryPrice,
      TextView tvDelivety, TextView tvDisName, TextView tvDisTel, TextView tvDiscountPrice,
      TextView tvOrderNumber, TextView tvOtherCyong, TextView tvPagePrice, TextView tvPayPrice,
      TextView tvPayWay, TextView tvPick, TextView tvPrint, TextView tvPtCyong, TextView tvRemark,
      TextView tvState, TextView tvTel, TextView tvTime, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments mirror the parameter list one to one. Leaving one out would leave a final field
    // unassigned, which does not compile.
    this.ivTsOlder = ivTsOlder;
    this.rvGoods = rvGoods;
    this.tvAddress = tvAddress;
    this.tvAoiSjIncome = tvAoiSjIncome;
    this.tvCenterPrice = tvCenterPrice;
    this.tvConponPrice = tvConponPrice;
    this.tvDayNumber = tvDayNumber;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDelivety = tvDelivety;
    this.tvDisName = tvDisName;
    this.tvDisTel = tvDisTel;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOtherCyong = tvOtherCyong;
    this.tvPagePrice = tvPagePrice;
    this.tvPayPrice = tvPayPrice;
    this.tvPayWay = tvPayWay;
    this.tvPick = tvPick;
    this.tvPrint = tvPrint;
    this.tvPtCyong = tvPtCyong;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTel = tvTel;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static AcOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the result from DataBindingUtil; the cast is valid only for a binding made from
    // R.layout.ac_order_info.
    return (AcOrderInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_order_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return (AcOrderInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_order_info, null, false, bindingComponent);
  }

  public static AcOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcOrderInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view is expected to be the root of an ac_order_info layout, and the result is cast to this
    // type.
    return (AcOrderInfoBinding)bind(bindingComponent, view, R.layout.ac_order_info);
  }
}
