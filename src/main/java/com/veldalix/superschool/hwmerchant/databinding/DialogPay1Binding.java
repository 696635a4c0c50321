/*
 * Exposes the seven TextViews of the dialog_pay1 layout as final public fields, with static entry
 * points that either inflate that layout or wrap a view already inflated from it. Each inflate
 * overload ends in DataBindingUtil.inflate with R.layout.dialog_pay1, and each bind overload ends
 * in ViewDataBinding.bind with the same id, so the concrete subclass fills the fields through the
 * protected constructor. Overloads without a DataBindingComponent argument pass
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;

/**
 * Holds a reference to every view with an id in the dialog_pay1 layout.
 */
public abstract class DialogPay1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogPayCancel;

  @NonNull
  public final TextView tvDialogPayDetails;

  @NonNull
  public final TextView tvDialogPayFktype;

  @NonNull
  public final TextView tvDialogPayJs;

  @NonNull
  public final TextView tvDialogPayMoney;

  @NonNull
  public final TextView tvDialogPayOver;

  @NonNull
  public final TextView tvDialogPaySave;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected DialogPay1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvDialogPayCancel, TextView tvDialogPayDetails,
      TextView tvDialogPayFktype, TextView tvDialogPayJs, TextView tvDialogPayMoney,
      TextView tvDialogPayOver, TextView tvDialogPaySave) {
    // The base constructor first receives the component, the root and the number of observed local
    // fields; the seven view references are then stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogPayCancel = tvDialogPayCancel;
    this.tvDialogPayDetails = tvDialogPayDetails;
    this.tvDialogPayFktype = tvDialogPayFktype;
    this.tvDialogPayJs = tvDialogPayJs;
    this.tvDialogPayMoney = tvDialogPayMoney;
    this.tvDialogPayOver = tvDialogPayOver;
    this.tvDialogPaySave = tvDialogPaySave;
  }

  /**
   * Inflates with a possible parent; as with LayoutInflater, attachToRoot only takes effect when
   * root is non-null.
   */
  @NonNull
  public static DialogPay1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPay1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogPay1Binding>inflate(inflater, R.layout.dialog_pay1, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static DialogPay1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogPay1Binding>inflate(inflater, R.layout.dialog_pay1, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from dialog_pay1 instead of creating new views.
   */
  public static DialogPay1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPay1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (DialogPay1Binding)bind(bindingComponent, view, R.layout.dialog_pay1);
  }
}
