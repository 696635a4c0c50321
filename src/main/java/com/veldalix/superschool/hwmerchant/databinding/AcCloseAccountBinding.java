/*
 * Gives typed access to the ac_close_account layout and exposes five id'd children as final
 * fields: the LinearLayout llMonth and the TextViews tvMonth, tvTotal, tvWx and tvZfb. The
 * protected constructor only stores the views a subclass passes. The static overloads create a
 * binding: inflate builds a new tree and bind wraps an existing one. Each shorter overload
 * supplies DataBindingUtil's default component and calls the fuller overload.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;

public abstract class AcCloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMonth;
  @NonNull
  public final TextView tvMonth;
  @NonNull
  public final TextView tvTotal;
  @NonNull
  public final TextView tvWx;
  @NonNull
  public final TextView tvZfb;

  /**
   * The arguments follow the alphabetical order of the field names. The four TextViews share a
   * type, so the compiler does not catch a swap among them, and each must reach its own parameter.
   */
  protected AcCloseAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMonth, TextView tvMonth, TextView tvTotal, TextView tvWx, TextView tvZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMonth = llMonth;
    this.tvMonth = tvMonth;
    this.tvTotal = tvTotal;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
  }

  @NonNull
  public static AcCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component on each call and passes attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // params. The cast assumes the layout is tied to this type.
    return (AcCloseAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_close_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is detached and has no parent layout params, so the caller must add getRoot()
    // itself.
    return (AcCloseAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_close_account, null, false, bindingComponent);
  }

  public static AcCloseAccountBinding bind(@NonNull View view) {
    // Uses the current default component to wrap an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcCloseAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an ac_close_account tree to be matched to this layout.
    return (AcCloseAccountBinding)bind(bindingComponent, view, R.layout.ac_close_account);
  }
}
