/*
 * Exposes the RecyclerView of fm_repair_flow and offers static entry points that inflate the
 * layout or wrap an existing tree of it. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those pass the
 * fm_repair_flow layout id to DataBindingUtil, which returns the concrete subclass with rvFlow
 * already set.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldalix.superschool.hwmerchant.R;

/**
 * Holds a reference to every view with an id in the fm_repair_flow layout.
 */
public abstract class FmRepairFlowBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view under the rv_flow id.
   */
  @NonNull
  public final RecyclerView rvFlow;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected FmRepairFlowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFlow = rvFlow;
  }

  @NonNull
  public static FmRepairFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmRepairFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Follows LayoutInflater's rules: with attachToRoot false, a non-null root only lends layout
    // parameters and the view stays detached.
    return DataBindingUtil.<FmRepairFlowBinding>inflate(inflater, R.layout.fm_repair_flow, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FmRepairFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmRepairFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller receives a detached root with no container layout
    // parameters.
    return DataBindingUtil.<FmRepairFlowBinding>inflate(inflater, R.layout.fm_repair_flow, null, false, bindingComponent);
  }

  public static FmRepairFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FmRepairFlowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a tree already inflated from fm_repair_flow; the cast expects the binding the library
    // returns for that layout id to be this type.
    return (FmRepairFlowBinding)bind(bindingComponent, view, R.layout.fm_repair_flow);
  }
}
