/*
 * Gives typed access to four views of the ac_setting layout, plus static factories that either
 * inflate that layout or wrap a view already inflated from it. Each factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.ac_setting and casts the result to
 * this type. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent().
 * AcSettingBindingImpl supplies the views it located to the constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.super_base.widget.PSTextView;
import com.veldalix.superschool.hwmerchant.R;

public abstract class AcSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;
  @NonNull
  public final LinearLayout llAutoPick;
  @NonNull
  public final PSTextView tvLoginout;
  @NonNull
  public final TextView tvPrint;

  /**
   * Sets each final view field exactly once; _localFieldCount goes straight to ViewDataBinding as
   * the number of observed fields.
   */
  protected AcSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitch, LinearLayout llAutoPick, PSTextView tvLoginout, TextView tvPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.llAutoPick = llAutoPick;
    this.tvLoginout = tvLoginout;
    this.tvPrint = tvPrint;
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root the inflater has no parent, so attachToRoot cannot attach the view
    // anywhere.
    return (AcSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the caller must place getRoot() into a view hierarchy
    // itself.
    return (AcSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_setting, null, false, bindingComponent);
  }

  public static AcSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view instead of inflating one; the layout id tells DataBindingUtil's
    // mapper which binding class to create.
    return (AcSettingBinding)bind(bindingComponent, view, R.layout.ac_setting);
  }
}
