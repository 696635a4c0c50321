/*
 * Binds R.layout.ac_employee_info without exposing any child views, so callers use only getRoot().
 * Its inflate and bind factories supply DataBindingUtil's default component when none is passed.
 * They forward to DataBindingUtil with this layout id and cast the result.
 * AcEmployeeInfoBindingImpl extends this class.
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

import com.veldalix.superschool.hwmerchant.R;

public abstract class AcEmployeeInfoBinding extends ViewDataBinding {

  /**
   * Takes no views, because the layout has no child fields; only the root and the local field
   * count reach ViewDataBinding.
   */
  protected AcEmployeeInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AcEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root is used as the parent only when attachToRoot is true.
    return (AcEmployeeInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_employee_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcEmployeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Creates a detached tree; the caller adds getRoot() to a parent.
    return (AcEmployeeInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_employee_info, null, false, bindingComponent);
  }

  public static AcEmployeeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcEmployeeInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches a binding to an existing ac_employee_info root.
    return (AcEmployeeInfoBinding)bind(bindingComponent, view, R.layout.ac_employee_info);
  }
}
