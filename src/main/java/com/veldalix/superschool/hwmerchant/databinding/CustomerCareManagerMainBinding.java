/*
 * Exposes the two TextViews of the customer_care_manager_main layout as final fields, together
 * with static factories to inflate the layout or attach to an existing view. Each factory
 * delegates to DataBindingUtil, which instantiates the concrete subclass; that subclass supplies
 * the views through the protected constructor. Overloads that omit a DataBindingComponent use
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
 * Holds a reference to every view with an id in the customer_care_manager_main layout.
 */
public abstract class CustomerCareManagerMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLogingApAdmin;

  @NonNull
  public final TextView tvLogingApName;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected CustomerCareManagerMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvLogingApAdmin, TextView tvLogingApName) {
    // Both parameters are TextViews, so passing them in the wrong order would compile yet swap
    // tvLogingApAdmin and tvLogingApName.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogingApAdmin = tvLogingApAdmin;
    this.tvLogingApName = tvLogingApName;
  }

  @NonNull
  public static CustomerCareManagerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomerCareManagerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root receives the inflated tree only when attachToRoot is true; otherwise it only supplies
    // layout params.
    return DataBindingUtil.<CustomerCareManagerMainBinding>inflate(inflater, R.layout.customer_care_manager_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CustomerCareManagerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomerCareManagerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return DataBindingUtil.<CustomerCareManagerMainBinding>inflate(inflater, R.layout.customer_care_manager_main, null, false, bindingComponent);
  }

  public static CustomerCareManagerMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomerCareManagerMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from this layout; the cast narrows the general ViewDataBinding
    // result.
    return (CustomerCareManagerMainBinding)bind(bindingComponent, view, R.layout.customer_care_manager_main);
  }
}
