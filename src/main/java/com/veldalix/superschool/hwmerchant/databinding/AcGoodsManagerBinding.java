/*
 * Gives typed access to the eleven views of the ac_goods_manager layout: a TitleView, two
 * LinearLayouts, four RadioButtons, two RecyclerViews, an AttachButton and a plain View. The
 * inflate overloads without a DataBindingComponent supply DataBindingUtil.getDefaultComponent()
 * and forward. Every path therefore reaches DataBindingUtil with R.layout.ac_goods_manager, which
 * returns the concrete subclass, and bind wraps an already inflated view of that layout.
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
import android.widget.RadioButton;

import com.veldalix.super_base.widget.AttachButton;
import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

public abstract class AcGoodsManagerBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from a view the subclass found, and the
   * annotations mark none as null.
   */
  @NonNull
  public final AttachButton btnBigData;
  @NonNull
  public final LinearLayout llClass;
  @NonNull
  public final LinearLayout llSort;
  @NonNull
  public final RadioButton rbAll;
  @NonNull
  public final RadioButton rbOnsale;
  @NonNull
  public final RadioButton rbSellOut;
  @NonNull
  public final RadioButton rbSoldOut;
  @NonNull
  public final RecyclerView rvGoods;
  @NonNull
  public final RecyclerView rvGoodsClass;
  @NonNull
  public final TitleView title;
  @NonNull
  public final View viewAsm;

  /**
   * Arguments follow the alphabetical order of the fields, not the order of the ids, so the
   * subclass must pass each view in exactly this position. For example, btnBigData comes first
   * although its id is registered last.
   */
  protected AcGoodsManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AttachButton btnBigData, LinearLayout llClass, LinearLayout llSort, RadioButton rbAll,
      RadioButton rbOnsale, RadioButton rbSellOut, RadioButton rbSoldOut, RecyclerView rvGoods,
      RecyclerView rvGoodsClass, TitleView title, View viewAsm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBigData = btnBigData;
    this.llClass = llClass;
    this.llSort = llSort;
    this.rbAll = rbAll;
    this.rbOnsale = rbOnsale;
    this.rbSellOut = rbSellOut;
    this.rbSoldOut = rbSoldOut;
    this.rvGoods = rvGoods;
    this.rvGoodsClass = rvGoodsClass;
    this.title = title;
    this.viewAsm = viewAsm;
  }

  @NonNull
  public static AcGoodsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcGoodsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the DataBindingUtil result; the cast holds only for a binding made from
    // R.layout.ac_goods_manager.
    return (AcGoodsManagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_goods_manager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcGoodsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcGoodsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent and false means the new root is not attached, and the caller must
    // place it.
    return (AcGoodsManagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_goods_manager, null, false, bindingComponent);
  }

  public static AcGoodsManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcGoodsManagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Both bind overloads expect a view already inflated from R.layout.ac_goods_manager.
    return (AcGoodsManagerBinding)bind(bindingComponent, view, R.layout.ac_goods_manager);
  }
}
