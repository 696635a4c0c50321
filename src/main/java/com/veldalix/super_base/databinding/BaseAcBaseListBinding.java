/*
 * Binding type for the base_ac_base_list layout. It exposes that layout's title bar,
 * MyRefreshLayout and RecyclerView as final fields, which are filled once at construction. Every
 * static inflate overload ends in DataBindingUtil.inflate with this layout id. The overloads
 * without a DataBindingComponent use the default one. bind wraps a view that was already inflated
 * from the layout. The object returned is the concrete binding class registered for this layout,
 * and callers hold it through this abstract type.
 */
package com.veldalix.super_base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldalix.super_base.R;
import com.veldalix.super_base.widget.MyRefreshLayout;
import com.veldalix.super_base.widget.TitleView;

public abstract class BaseAcBaseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBaseList;

  @NonNull
  public final MyRefreshLayout srlBaseList;

  @NonNull
  public final TitleView title;

  /**
   * Receives views that are already located; _localFieldCount is the number of observable fields
   * the parent tracks, and the subclass passes 0 for it.
   */
  protected BaseAcBaseListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBaseList, MyRefreshLayout srlBaseList, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBaseList = rvBaseList;
    this.srlBaseList = srlBaseList;
    this.title = title;
  }

  @NonNull
  public static BaseAcBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseAcBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (BaseAcBaseListBinding) DataBindingUtil.inflate(inflater, R.layout.base_ac_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static BaseAcBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseAcBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false means no layout params are taken from a container and
    // nothing is attached; the caller must add the returned root view itself.
    return (BaseAcBaseListBinding) DataBindingUtil.inflate(inflater, R.layout.base_ac_base_list, null, false, component);
  }

  public static BaseAcBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseAcBaseListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Hands the view and layout id to ViewDataBinding's binder lookup, which returns the binding
    // for this layout.
    return (BaseAcBaseListBinding)bind(component, view, R.layout.base_ac_base_list);
  }
}
