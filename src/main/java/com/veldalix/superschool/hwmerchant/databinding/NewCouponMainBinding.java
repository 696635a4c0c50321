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
 * Holds a reference to every view with an id in the new_coupon_main layout.
 */
public abstract class NewCouponMainBinding extends ViewDataBinding {
  @NonNull
  public final ImgTabLayout tabLayout;

  @NonNull
  public final ViewPager threeViewpager;

  @NonNull
  public final TitleView title;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected NewCouponMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImgTabLayout tabLayout, ViewPager threeViewpager, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.threeViewpager = threeViewpager;
    this.title = title;
  }

  @NonNull
  public static NewCouponMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewCouponMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<NewCouponMainBinding>inflate(inflater, R.layout.new_coupon_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewCouponMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewCouponMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<NewCouponMainBinding>inflate(inflater, R.layout.new_coupon_main, null, false, bindingComponent);
  }

  public static NewCouponMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewCouponMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (NewCouponMainBinding)bind(bindingComponent, view, R.layout.new_coupon_main);
  }
}
