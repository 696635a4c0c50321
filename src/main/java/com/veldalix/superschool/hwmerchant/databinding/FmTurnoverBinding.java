/*
 * Exposes the DecimalLineView of fm_turnover and offers static entry points that inflate the
 * layout or wrap a tree already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those pass the
 * fm_turnover layout id to DataBindingUtil, which returns the concrete subclass with lineChart
 * already set.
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
import com.veldalix.superschool.hwmerchant.widget.DecimalLineView;

/**
 * Holds a reference to every view with an id in the fm_turnover layout.
 */
public abstract class FmTurnoverBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view under the line_chart id.
   */
  @NonNull
  public final DecimalLineView lineChart;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected FmTurnoverBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DecimalLineView lineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
  }

  @NonNull
  public static FmTurnoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmTurnoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // As with LayoutInflater, a non-null root with attachToRoot false gives only layout
    // parameters; the view is attached only when attachToRoot is true.
    return DataBindingUtil.<FmTurnoverBinding>inflate(inflater, R.layout.fm_turnover, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FmTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmTurnoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent, so the caller gets a detached root without container layout
    // parameters.
    return DataBindingUtil.<FmTurnoverBinding>inflate(inflater, R.layout.fm_turnover, null, false, bindingComponent);
  }

  public static FmTurnoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FmTurnoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing fm_turnover tree; the cast expects the library to return this layout's
    // binding for that id.
    return (FmTurnoverBinding)bind(bindingComponent, view, R.layout.fm_turnover);
  }
}
