/*
 * Holds direct references to ten views of the printer_main layout and offers static factories that
 * either inflate that layout or wrap a root that is already inflated. Every inflate overload ends
 * in DataBindingUtil.inflate with R.layout.printer_main, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The library picks the concrete binding class for
 * that id, which is why each result is cast down to this type. The fields are final and set once
 * in the protected constructor, so a subclass must find all ten views before calling it.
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

import com.veldalix.super_base.widget.TitleView;

import com.veldalix.super_base.widget.PSTextView;

public abstract class PrinterMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvBkRemark;

  @NonNull
  public final TextView tvDiscountDeposit;

  @NonNull
  public final TextView tvDiscountEndtime;

  @NonNull
  public final EditText tvDiscountKey;

  @NonNull
  public final EditText tvDiscountType;

  @NonNull
  public final EditText tvPrinterNum;

  @NonNull
  public final PSTextView tvSave;

  @NonNull
  public final PSTextView tvSavePrinterNum;

  /**
   * Stores each view argument unchanged. The arguments follow field-name order rather than the
   * order the views take in the layout, so a subclass must match them by parameter name and not by
   * position in the layout.
   */
  protected PrinterMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout line1, TitleView title, TextView tvBkRemark,
      TextView tvDiscountDeposit, TextView tvDiscountEndtime, EditText tvDiscountKey,
      EditText tvDiscountType, EditText tvPrinterNum, PSTextView tvSave,
      PSTextView tvSavePrinterNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.title = title;
    this.tvBkRemark = tvBkRemark;
    this.tvDiscountDeposit = tvDiscountDeposit;
    this.tvDiscountEndtime = tvDiscountEndtime;
    this.tvDiscountKey = tvDiscountKey;
    this.tvDiscountType = tvDiscountType;
    this.tvPrinterNum = tvPrinterNum;
    this.tvSave = tvSave;
    this.tvSavePrinterNum = tvSavePrinterNum;
  }

  @NonNull
  public static PrinterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrinterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (PrinterMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.veldalix.superschool.hwmerchant.R.layout.printer_main, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout root is created without a parent's layout parameters and is
   * left unattached. The caller must add it to a view tree.
   */
  @NonNull
  public static PrinterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrinterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (PrinterMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.veldalix.superschool.hwmerchant.R.layout.printer_main, null, false, component);
  }

  /**
   * The view must be the root of a printer_main layout, because the library finds the binding
   * class through that layout id. The default component comes from DataBindingUtil and may be null
   * when none was set.
   */
  public static PrinterMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PrinterMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (PrinterMainBinding)bind(component, view, com.veldalix.superschool.hwmerchant.R.layout.printer_main);
  }
}
