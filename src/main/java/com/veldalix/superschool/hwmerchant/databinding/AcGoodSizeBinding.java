/*
 * Gives typed access to the RecyclerView and TitleView of the ac_good_size layout and builds
 * bindings for it. Each inflate overload without a DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent() and forwards. All paths therefore end in DataBindingUtil
 * with R.layout.ac_good_size, which returns the concrete subclass, and bind wraps a view that is
 * already inflated.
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

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

public abstract class AcGoodSizeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSize;
  @NonNull
  public final TitleView title;

  /**
   * Only stores the views found by the subclass. Both fields are final, so they stay fixed for the
   * life of the binding.
   */
  protected AcGoodSizeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSize, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSize = rvSize;
    this.title = title;
  }

  @NonNull
  public static AcGoodSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcGoodSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if DataBindingUtil yields a binding of this type for
    // R.layout.ac_good_size.
    return (AcGoodSizeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_good_size, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcGoodSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcGoodSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it to a hierarchy.
    return (AcGoodSizeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_good_size, null, false, bindingComponent);
  }

  public static AcGoodSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcGoodSizeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcGoodSizeBinding)bind(bindingComponent, view, R.layout.ac_good_size);
  }
}
