/*
 * Typed handles for the nine id'd views of the ac_add_bk layout (seven TextViews, one EditText, an
 * ImageView and a RecyclerView) plus the standard factory methods. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.ac_add_bk, using the default DataBindingComponent where
 * none is passed; the bind overloads attach to a view already inflated from that layout. The
 * subclass supplies the views once through the protected constructor, and the final fields never
 * change afterward.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;

public abstract class AcAddBkBinding extends ViewDataBinding {
  /**
   * etDiscountPdPersonNumber and etDiscountPrice are typed as TextView, not EditText, despite the
   * et prefix; only etDiscountYjprice exposes EditText methods.
   */
  @NonNull
  public final TextView etDiscountPdPersonNumber;
  @NonNull
  public final TextView etDiscountPrice;
  @NonNull
  public final EditText etDiscountYjprice;
  @NonNull
  public final ImageView imgDiscountPdPrice;
  /**
   * Nothing here sets an adapter or layout manager; the RecyclerView shows no items until the
   * caller sets both.
   */
  @NonNull
  public final RecyclerView rvPdShop;
  @NonNull
  public final TextView tvBkRemark;
  @NonNull
  public final TextView tvDiscountEndtime;
  @NonNull
  public final TextView tvDiscountStarttime;
  @NonNull
  public final TextView tvSave;

  /**
   * Parameters are in field-name order; the subclass must pass views of these exact types or its
   * casts fail.
   */
  protected AcAddBkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView etDiscountPdPersonNumber, TextView etDiscountPrice, EditText etDiscountYjprice,
      ImageView imgDiscountPdPrice, RecyclerView rvPdShop, TextView tvBkRemark,
      TextView tvDiscountEndtime, TextView tvDiscountStarttime, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiscountPdPersonNumber = etDiscountPdPersonNumber;
    this.etDiscountPrice = etDiscountPrice;
    this.etDiscountYjprice = etDiscountYjprice;
    this.imgDiscountPdPrice = imgDiscountPdPrice;
    this.rvPdShop = rvPdShop;
    this.tvBkRemark = tvBkRemark;
    this.tvDiscountEndtime = tvDiscountEndtime;
    this.tvDiscountStarttime = tvDiscountStarttime;
    this.tvSave = tvSave;
  }

  @NonNull
  public static AcAddBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcAddBkBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_add_bk, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcAddBkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false leave the view detached, and the root's layout_ attributes are not
    // applied.
    return (AcAddBkBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_add_bk, null, false, bindingComponent);
  }

  public static AcAddBkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcAddBkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from ac_add_bk, since the base bind looks up the binding by this layout
    // id.
    return (AcAddBkBinding)bind(bindingComponent, view, R.layout.ac_add_bk);
  }
}
