/*
 * Exposes typed references to fourteen views of the ac_store_manager layout, including a
 * ConstraintLayout, a RatingBar and several TextViews. It also offers static factories that
 * inflate that layout or wrap a view already inflated from it. Each factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.ac_store_manager and casts the
 * result to this type, using DataBindingUtil.getDefaultComponent() when no component is given. A
 * concrete subclass passes the located views to the constructor, which sets each final field once.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;

public abstract class AcStoreManagerBinding extends ViewDataBinding {
  /**
   * ConstraintLayout comes from the support constraint library, which the module must depend on
   * for this class to compile.
   */
  @NonNull
  public final ConstraintLayout clStoreInfo;
  @NonNull
  public final ImageView ivStoreBack;
  @NonNull
  public final ImageView ivStoreIcon;
  @NonNull
  public final LinearLayout llBack;
  /**
   * rbStar is a RatingBar separate from the tvStar TextView; nothing here keeps the two in step.
   */
  @NonNull
  public final RatingBar rbStar;
  @NonNull
  public final TextView tvContract;
  @NonNull
  public final TextView tvDelivety;
  @NonNull
  public final TextView tvEmployee;
  @NonNull
  public final TextView tvStar;
  @NonNull
  public final TextView tvStore;
  @NonNull
  public final TextView tvStoreAddress;
  @NonNull
  public final TextView tvStoreName;
  @NonNull
  public final TextView tvStorePerson;
  @NonNull
  public final TextView tvStoreTel;

  /**
   * Parameters are in alphabetical field order. Nine consecutive TextView parameters mean a
   * swapped pair would compile yet assign the wrong views.
   */
  protected AcStoreManagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStoreInfo, ImageView ivStoreBack,
      ImageView ivStoreIcon, LinearLayout llBack, RatingBar rbStar, TextView tvContract,
      TextView tvDelivety, TextView tvEmployee, TextView tvStar, TextView tvStore,
      TextView tvStoreAddress, TextView tvStoreName, TextView tvStorePerson, TextView tvStoreTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStoreInfo = clStoreInfo;
    this.ivStoreBack = ivStoreBack;
    this.ivStoreIcon = ivStoreIcon;
    this.llBack = llBack;
    this.rbStar = rbStar;
    this.tvContract = tvContract;
    this.tvDelivety = tvDelivety;
    this.tvEmployee = tvEmployee;
    this.tvStar = tvStar;
    this.tvStore = tvStore;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvStorePerson = tvStorePerson;
    this.tvStoreTel = tvStoreTel;
  }

  @NonNull
  public static AcStoreManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcStoreManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root gives the inflater no parent, so attachToRoot then has no effect.
    return (AcStoreManagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_store_manager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcStoreManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcStoreManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller adds getRoot() to a hierarchy.
    return (AcStoreManagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_store_manager, null, false, bindingComponent);
  }

  public static AcStoreManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcStoreManagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from ac_store_manager instead of inflating a new one.
    return (AcStoreManagerBinding)bind(bindingComponent, view, R.layout.ac_store_manager);
  }
}
