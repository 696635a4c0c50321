/*
 * Exposes the two views with ids in the input_goods_type_main layout, a RecyclerView and the app's
 * TitleView, as public final fields, and offers static factories that produce the binding. The
 * inflate overloads inflate the layout through DataBindingUtil. The bind overloads wrap a view
 * that was already inflated from the layout. Overloads without a component fill in
 * DataBindingUtil's default one and delegate. A concrete subclass locates the views and hands them
 * to the protected constructor, which sets each field once.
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

/**
 * Holds a reference to every view with an id in the input_goods_type_main layout.
 */
public abstract class InputGoodsTypeMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TitleView title;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected InputGoodsTypeMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvShop, TitleView title) {
    // The subclass passes 0 here because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShop = rvShop;
    this.title = title;
  }

  @NonNull
  public static InputGoodsTypeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's process-wide default component, which stays null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputGoodsTypeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root. A non-null root also
    // supplies the layout params.
    return DataBindingUtil.<InputGoodsTypeMainBinding>inflate(inflater, R.layout.input_goods_type_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InputGoodsTypeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputGoodsTypeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the view is returned detached and gets no layout
    // params from a parent.
    return DataBindingUtil.<InputGoodsTypeMainBinding>inflate(inflater, R.layout.input_goods_type_main, null, false, bindingComponent);
  }

  public static InputGoodsTypeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InputGoodsTypeMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root inflated from input_goods_type_main, because the layout id is
    // what selects this binding class for the cast.
    return (InputGoodsTypeMainBinding)bind(bindingComponent, view, R.layout.input_goods_type_main);
  }
}
