/*
 * Exposes two text views of the ac_water layout, tvElectSearch and tvWaterSearch, as final fields
 * set once by the constructor. Callers get an instance by inflating the layout through an inflate
 * overload or by wrapping an existing view with bind. The overloads without a DataBindingComponent
 * pass DataBindingUtil's default one and forward to the fuller overload. That overload lets the
 * data binding library build the concrete subclass and casts it back to this type.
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

public abstract class AcWaterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvElectSearch;
  @NonNull
  public final TextView tvWaterSearch;

  protected AcWaterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvElectSearch, TextView tvWaterSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvElectSearch = tvElectSearch;
    this.tvWaterSearch = tvWaterSearch;
  }

  @NonNull
  public static AcWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // If the library maps R.layout.ac_water to a class outside this hierarchy, the cast throws
    // ClassCastException. With attachToRoot true, the tree is also added to root.
    return (AcWaterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_water, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcWaterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_water, null, false, bindingComponent);
  }

  public static AcWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcWaterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcWaterBinding)bind(bindingComponent, view, R.layout.ac_water);
  }
}
