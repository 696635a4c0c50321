/*
 * Holds typed references to the seven views of the ac_add_full layout: three editable inputs, the
 * title, two time labels and a save label. Static factories create instances. The four inflate
 * overloads all end in DataBindingUtil.inflate with R.layout.ac_add_full, and the two bind
 * overloads end in ViewDataBinding.bind with the same id. Either path returns the concrete
 * subclass, whose constructor resolves the views and passes them to the constructor here.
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

public abstract class AcAddFullBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDiscountPrice;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etFullPrice;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvDiscountEndtime;

  @NonNull
  public final TextView tvDiscountStarttime;

  @NonNull
  public final TextView tvSave;

  /**
   * Every field is final and set only here, so the view references cannot be swapped after
   * construction.
   */
  protected AcAddFullBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      EditText etDiscountPrice, EditText etFullName, EditText etFullPrice, TitleView title,
      TextView tvDiscountEndtime, TextView tvDiscountStarttime, TextView tvSave) {
    super(bindingComponent, root, localFieldCount);
    this.etDiscountPrice = etDiscountPrice;
    this.etFullName = etFullName;
    this.etFullPrice = etFullPrice;
    this.title = title;
    this.tvDiscountEndtime = tvDiscountEndtime;
    this.tvDiscountStarttime = tvDiscountStarttime;
    this.tvSave = tvSave;
  }

  /**
   * Supplies the default component and passes root and attachToRoot unchanged to the inflater.
   */
  @NonNull
  public static AcAddFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcAddFullBinding)DataBindingUtil.<AcAddFullBinding>inflate(inflater, R.layout.ac_add_full, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root view stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static AcAddFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcAddFullBinding)DataBindingUtil.<AcAddFullBinding>inflate(inflater, R.layout.ac_add_full, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from ac_add_full instead of inflating a new one.
   */
  public static AcAddFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcAddFullBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcAddFullBinding)bind(bindingComponent, view, R.layout.ac_add_full);
  }
}
