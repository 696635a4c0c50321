/*
 * Holds references to the title, an ImgTabLayout and a ViewPager from the refund_order_main
 * layout, and gives static factories to inflate that layout or bind an existing root. Each inflate
 * overload reaches DataBindingUtil.inflate with R.layout.refund_order_main, and each bind overload
 * reaches ViewDataBinding.bind with that id. The result is cast to this type because the library
 * chooses the concrete class. The three final fields are set only in the protected constructor.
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
import com.zgq.imgtablibrary.ImgTabLayout;

public abstract class RefundOrderMainBinding extends ViewDataBinding {
  @NonNull
  public final ImgTabLayout tabLayout;

  @NonNull
  public final ViewPager threeViewpager;

  @NonNull
  public final TitleView title;

  /**
   * Stores the three views as passed. The tab layout and pager come first here, although the title
   * comes before them in the layout's slot order.
   */
  protected RefundOrderMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImgTabLayout tabLayout, ViewPager threeViewpager, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.threeViewpager = threeViewpager;
    this.title = title;
  }

  @NonNull
  public static RefundOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefundOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (RefundOrderMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.veldalix.superschool.hwmerchant.R.layout.refund_order_main, root, attachToRoot, component);
  }

  @NonNull
  public static RefundOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefundOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (RefundOrderMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.veldalix.superschool.hwmerchant.R.layout.refund_order_main, null, false, component);
  }

  /**
   * The view must be a refund_order_main root. The default component may be null if none was
   * registered with DataBindingUtil.
   */
  public static RefundOrderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RefundOrderMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RefundOrderMainBinding)bind(component, view, com.veldalix.superschool.hwmerchant.R.layout.refund_order_main);
  }
}
