/*
 * Exposes the two TextViews of the automatic_order_receiving_main layout as final fields, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in DataBindingUtil, which builds the concrete subclass; that subclass passes
 * the views up through the protected constructor. The overloads without a DataBindingComponent
 * fill in DataBindingUtil.getDefaultComponent(), so most callers only choose a parent and whether
 * to attach.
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
 * Holds a reference to every view with an id in the automatic_order_receiving_main layout.
 */
public abstract class AutomaticOrderReceivingMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDiscountEndtime;

  @NonNull
  public final TextView tvSave;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected AutomaticOrderReceivingMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvDiscountEndtime, TextView tvSave) {
    // The base class keeps the component, root and local field count; the two view fields are
    // assigned only here and cannot be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiscountEndtime = tvDiscountEndtime;
    this.tvSave = tvSave;
  }

  @NonNull
  public static AutomaticOrderReceivingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutomaticOrderReceivingMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout is added to root only when attachToRoot is true; a non-null root still lets the
    // top view's layout params be resolved against that parent.
    return DataBindingUtil.<AutomaticOrderReceivingMainBinding>inflate(inflater, R.layout.automatic_order_receiving_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AutomaticOrderReceivingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutomaticOrderReceivingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return DataBindingUtil.<AutomaticOrderReceivingMainBinding>inflate(inflater, R.layout.automatic_order_receiving_main, null, false, bindingComponent);
  }

  public static AutomaticOrderReceivingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AutomaticOrderReceivingMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Expects a view that was inflated from this layout; the cast is needed because the base bind
    // returns a general ViewDataBinding.
    return (AutomaticOrderReceivingMainBinding)bind(bindingComponent, view, R.layout.automatic_order_receiving_main);
  }
}
