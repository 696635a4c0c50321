/*
 * Binding type for the base_ac_base_page layout. It exposes a TabLayout, a title bar and a
 * ViewPager as final fields, which are filled once at construction. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id, and the overloads without a component use the
 * default DataBindingComponent. bind wraps a view that was already inflated from the layout.
 * Callers hold the concrete binding through this abstract type.
 */
package com.veldalix.super_base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldalix.super_base.R;
import com.veldalix.super_base.widget.TitleView;

public abstract class BaseAcBasePageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tbBase;

  @NonNull
  public final TitleView title;

  @NonNull
  public final ViewPager vpBase;

  /**
   * Takes views that are already located. The subclass passes them in as tbBase, title, vpBase,
   * which differs from their slot order.
   */
  protected BaseAcBasePageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TabLayout tbBase, TitleView title, ViewPager vpBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbBase = tbBase;
    this.title = title;
    this.vpBase = vpBase;
  }

  @NonNull
  public static BaseAcBasePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseAcBasePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return (BaseAcBasePageBinding) DataBindingUtil.inflate(inflater, R.layout.base_ac_base_page, root, attachToRoot, component);
  }

  @NonNull
  public static BaseAcBasePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseAcBasePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, nothing is attached and no layout params come from a container; the caller
    // places the returned root.
    return (BaseAcBasePageBinding) DataBindingUtil.inflate(inflater, R.layout.base_ac_base_page, null, false, component);
  }

  public static BaseAcBasePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseAcBasePageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding's binder lookup for this layout id.
    return (BaseAcBasePageBinding)bind(component, view, R.layout.base_ac_base_page);
  }
}
