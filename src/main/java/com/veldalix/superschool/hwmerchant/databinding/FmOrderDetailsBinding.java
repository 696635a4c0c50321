/*
 * Exposes the RecyclerView and the refresh layout of fm_order_details and offers static entry
 * points that inflate the layout or wrap a tree already inflated from it. Overloads without a
 * component argument supply DataBindingUtil's default component and forward, so every path reaches
 * DataBindingUtil with the fm_order_details layout id. The library returns the concrete subclass,
 * which has filled both fields in its constructor.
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

import com.veldalix.super_base.widget.MyRefreshLayout;
import com.veldalix.superschool.hwmerchant.R;

/**
 * Holds a reference to every view with an id in the fm_order_details layout.
 */
public abstract class FmOrderDetailsBinding extends ViewDataBinding {
  /**
   * Final and set once from the view under the rv_shop id; it stays the same object for the
   * binding's life.
   */
  @NonNull
  public final RecyclerView rvShop;

  /**
   * Refers to the MyRefreshLayout found under its id in the layout; the name is kept as it appears
   * there.
   */
  @NonNull
  public final MyRefreshLayout slAlqTeRefreshLayout;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected FmOrderDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvShop, MyRefreshLayout slAlqTeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShop = rvShop;
    this.slAlqTeRefreshLayout = slAlqTeRefreshLayout;
  }

  @NonNull
  public static FmOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters, following
    // LayoutInflater's rules.
    return DataBindingUtil.<FmOrderDetailsBinding>inflate(inflater, R.layout.fm_order_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FmOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the root view is detached and has no layout parameters
    // from a container.
    return DataBindingUtil.<FmOrderDetailsBinding>inflate(inflater, R.layout.fm_order_details, null, false, bindingComponent);
  }

  public static FmOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FmOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing fm_order_details tree; the cast expects the library to return this
    // layout's binding for that id.
    return (FmOrderDetailsBinding)bind(bindingComponent, view, R.layout.fm_order_details);
  }
}
