/*
 * Holds the five text views of R.layout.ac_device_setting and offers static factories that inflate
 * that layout or bind an existing root. The overloads lacking a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Only those overloads reach
 * DataBindingUtil, and their result is cast to this type. AcDeviceSettingBindingImpl supplies the
 * views.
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

public abstract class AcDeviceSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvClose;
  @NonNull
  public final TextView tvDemo;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvState;

  /**
   * Parameters arrive in field-name order (tvAddress, tvClose, tvDemo, tvName, tvState), matching
   * the casts in AcDeviceSettingBindingImpl.
   */
  protected AcDeviceSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvClose, TextView tvDemo, TextView tvName, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvClose = tvClose;
    this.tvDemo = tvDemo;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @NonNull
  public static AcDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root, attachToRoot and bindingComponent are forwarded exactly as given, along with the
    // ac_device_setting layout id.
    return (AcDeviceSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_device_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes null and false, so the new tree has no parent until the caller adds it.
    return (AcDeviceSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_device_setting, null, false, bindingComponent);
  }

  public static AcDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcDeviceSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Fits a view whose layout is ac_device_setting; no new views are created.
    return (AcDeviceSettingBinding)bind(bindingComponent, view, R.layout.ac_device_setting);
  }
}
