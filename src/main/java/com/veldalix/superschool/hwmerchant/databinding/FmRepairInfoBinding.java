/*
 * Gives typed access to the fm_repair_info layout, which has no views with ids, so the binding
 * declares no fields. It offers static entry points that inflate the layout or wrap an existing
 * tree of it. Overloads without a component argument supply DataBindingUtil's default component
 * and forward, so every path reaches DataBindingUtil with the fm_repair_info layout id.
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

/**
 * Holds a reference to every view with an id in the fm_repair_info layout.
 */
public abstract class FmRepairInfoBinding extends ViewDataBinding {
  protected FmRepairInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // Only passes the component, root and local field count up, as there are no views to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FmRepairInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmRepairInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Under LayoutInflater's rules, a non-null root with attachToRoot false only supplies layout
    // parameters.
    return DataBindingUtil.<FmRepairInfoBinding>inflate(inflater, R.layout.fm_repair_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FmRepairInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmRepairInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the returned root has no container layout parameters and is not attached.
    return DataBindingUtil.<FmRepairInfoBinding>inflate(inflater, R.layout.fm_repair_info, null, false, bindingComponent);
  }

  public static FmRepairInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FmRepairInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing fm_repair_info tree; the cast expects the library's binding for that
    // layout id to be this type.
    return (FmRepairInfoBinding)bind(bindingComponent, view, R.layout.fm_repair_info);
  }
}
