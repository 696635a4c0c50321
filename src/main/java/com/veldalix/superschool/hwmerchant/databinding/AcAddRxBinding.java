/*
 * Exposes nine views of R.layout.ac_add_rx as public final fields, among them a RecyclerView, and
 * provides static factories for the binding. The inflate overloads inflate that layout through
 * DataBindingUtil and cast the result to this type. The bind overloads wrap a view already
 * inflated from ac_add_rx. Overloads lacking a DataBindingComponent forward with
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views that a
 * subclass has located.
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

public abstract class AcAddRxBinding extends ViewDataBinding {
  @NonNull
  public final TextView etDiscountPdPersonNumber;
  @NonNull
  public final TextView etDiscountPrice;
  @NonNull
  public final EditText etDiscountYjprice;
  @NonNull
  public final ImageView imgDiscountPrice;
  @NonNull
  public final RecyclerView rvRxShop;
  @NonNull
  public final TextView tvBkRemark;
  @NonNull
  public final TextView tvDiscountEndtime;
  @NonNull
  public final TextView tvDiscountStarttime;
  @NonNull
  public final TextView tvSave;

  /**
   * Assigns each view once; _localFieldCount goes to ViewDataBinding, which sizes its
   * observable-field tracking from it.
   */
  protected AcAddRxBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView etDiscountPdPersonNumber, TextView etDiscountPrice, EditText etDiscountYjprice,
      ImageView imgDiscountPrice, RecyclerView rvRxShop, TextView tvBkRemark,
      TextView tvDiscountEndtime, TextView tvDiscountStarttime, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiscountPdPersonNumber = etDiscountPdPersonNumber;
    this.etDiscountPrice = etDiscountPrice;
    this.etDiscountYjprice = etDiscountYjprice;
    this.imgDiscountPrice = imgDiscountPrice;
    this.rvRxShop = rvRxShop;
    this.tvBkRemark = tvBkRemark;
    this.tvDiscountEndtime = tvDiscountEndtime;
    this.tvDiscountStarttime = tvDiscountStarttime;
    this.tvSave = tvSave;
  }

  @NonNull
  public static AcAddRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that only the component overloads name the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Adds the new view to root only when attachToRoot is true; the cast needs ac_add_rx to
    // resolve to this binding type.
    return (AcAddRxBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_add_rx, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcAddRxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false leaves the view unattached, with no parent layout parameters on its
    // root.
    return (AcAddRxBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_add_rx, null, false, bindingComponent);
  }

  public static AcAddRxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcAddRxBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Gets the binding for a view already inflated from ac_add_rx; the cast fails for any other
    // layout.
    return (AcAddRxBinding)bind(bindingComponent, view, R.layout.ac_add_rx);
  }
}
