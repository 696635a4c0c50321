/*
 * Binds R.layout.ac_add_repair through static inflate and bind factories and exposes no views as
 * fields. The inflate overloads go through DataBindingUtil with that layout id and cast the
 * result. The bind overloads attach to an existing view of that layout. The forms without a
 * DataBindingComponent supply DataBindingUtil.getDefaultComponent().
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

public abstract class AcAddRepairBinding extends ViewDataBinding {

  /**
   * Only passes its arguments to ViewDataBinding, since there are no view fields to fill.
   */
  protected AcAddRepairBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AcAddRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on ac_add_repair resolving to this binding type; the view joins root only if
    // attachToRoot is true.
    return (AcAddRepairBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_add_repair, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcAddRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the view is returned detached and without parent layout
    // parameters.
    return (AcAddRepairBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_add_repair, null, false, bindingComponent);
  }

  public static AcAddRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcAddRepairBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Fetches or creates the binding for a view inflated from ac_add_repair.
    return (AcAddRepairBinding)bind(bindingComponent, view, R.layout.ac_add_repair);
  }
}
