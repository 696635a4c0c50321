/*
 * Gives typed access to the ac_add_tx layout and exposes its eight id'd children as final fields:
 * two EditTexts and six TextViews. The protected constructor only stores the views a subclass
 * passes in. The static overloads create a binding: inflate builds a new view tree and bind wraps
 * an existing one. Each shorter overload adds the default DataBindingComponent and calls the
 * fuller one.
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

public abstract class AcAddTxBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDes;
  /**
   * Declared as a TextView, unlike the et-prefixed EditText fields, so only TextView methods can
   * be called on it without a cast.
   */
  @NonNull
  public final TextView etDiscountPdPersonNumber;
  @NonNull
  public final EditText etDiscountYjprice;
  @NonNull
  public final TextView tvBkRemark;
  @NonNull
  public final TextView tvDiscountBankname;
  @NonNull
  public final TextView tvDiscountEndtime;
  @NonNull
  public final TextView tvDiscountStarttime;
  @NonNull
  public final TextView tvSave;

  /**
   * The parameters follow the alphabetical order of the field names, not the layout order. Seven
   * of the eight are TextView or a subclass of it, so a swapped argument would still compile; each
   * view must go to its matching parameter.
   */
  protected AcAddTxBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etDes, TextView etDiscountPdPersonNumber, EditText etDiscountYjprice,
      TextView tvBkRemark, TextView tvDiscountBankname, TextView tvDiscountEndtime,
      TextView tvDiscountStarttime, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDes = etDes;
    this.etDiscountPdPersonNumber = etDiscountPdPersonNumber;
    this.etDiscountYjprice = etDiscountYjprice;
    this.tvBkRemark = tvBkRemark;
    this.tvDiscountBankname = tvDiscountBankname;
    this.tvDiscountEndtime = tvDiscountEndtime;
    this.tvDiscountStarttime = tvDiscountStarttime;
    this.tvSave = tvSave;
  }

  @NonNull
  public static AcAddTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component current at call time and passes attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; either way the cast relies on
    // ac_add_tx being tied to this type.
    return (AcAddTxBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_add_tx, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcAddTxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The caller must attach getRoot() to a container before it is shown.
    return (AcAddTxBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_add_tx, null, false, bindingComponent);
  }

  public static AcAddTxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcAddTxBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an ac_add_tx tree for the library to recognise it.
    return (AcAddTxBinding)bind(bindingComponent, view, R.layout.ac_add_tx);
  }
}
