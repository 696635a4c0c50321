/*
 * Exposes the tab strip, title and view pager of the fm_order layout and offers static entry
 * points that inflate the layout or wrap an existing view tree of it. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the overloads that
 * take one. Every path ends in DataBindingUtil with the fm_order layout id. The library returns
 * the concrete subclass, which has already filled all three fields.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;
import com.zgq.imgtablibrary.ImgTabLayout;

/**
 * Holds a reference to every view with an id in the fm_order layout.
 */
public abstract class FmOrderBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, as are title and vpBase, so callers never see a
   * binding with these fields unset.
   */
  @NonNull
  public final ImgTabLayout tabLayout;

  @NonNull
  public final TitleView title;

  /**
   * Refers to the pager found under the vp_base id in the layout.
   */
  @NonNull
  public final ViewPager vpBase;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected FmOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImgTabLayout tabLayout, TitleView title, ViewPager vpBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.title = title;
    this.vpBase = vpBase;
  }

  @NonNull
  public static FmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // As with LayoutInflater, a non-null root with attachToRoot false only lends layout
    // parameters; the new view is attached only when attachToRoot is true.
    return DataBindingUtil.<FmOrderBinding>inflate(inflater, R.layout.fm_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent, so the returned root has no container layout parameters and the caller
    // must attach it.
    return DataBindingUtil.<FmOrderBinding>inflate(inflater, R.layout.fm_order, null, false, bindingComponent);
  }

  public static FmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FmOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a tree already inflated from fm_order; the cast expects the library to return this
    // layout's binding for that layout id.
    return (FmOrderBinding)bind(bindingComponent, view, R.layout.fm_order);
  }
}
