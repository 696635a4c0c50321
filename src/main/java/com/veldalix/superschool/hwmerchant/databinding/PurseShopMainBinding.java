/*
 * Holds direct references to eighteen views of the purse_shop_main layout, among them a
 * RecyclerView and a MyRefreshLayout, and offers static factories that inflate the layout or wrap
 * an existing root. All inflate overloads resolve to DataBindingUtil.inflate with
 * R.layout.purse_shop_main, and both bind overloads resolve to ViewDataBinding.bind with that id.
 * The library chooses the concrete class for the layout, and each result is cast to this type. All
 * fields are final and assigned only in the protected constructor, so a subclass has to find every
 * view before it calls that constructor.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.super_base.widget.TitleView;

import com.veldalix.super_base.widget.MyRefreshLayout;
import com.veldalix.super_base.widget.PSTextView;

public abstract class PurseShopMainBinding extends ViewDataBinding {
  /**
   * The field has the same simple name as its type. Inside this class, a name that could mean
   * either is read as the field, so use the fully qualified name where the type is meant.
   */
  @NonNull
  public final PSTextView PSTextView;

  @NonNull
  public final ConstraintLayout clPurse;

  @NonNull
  public final ConstraintLayout clPurse1;

  @NonNull
  public final ConstraintLayout clPurse2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final MyRefreshLayout slAlqTeRefreshLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TitleView title;

  @NonNull
  public final PSTextView tvPromotionItemDate;

  @NonNull
  public final PSTextView tvPromotionItemDelete;

  @NonNull
  public final PSTextView tvPromotionItemSevenday;

  @NonNull
  public final PSTextView tvPromotionItemThreeday;

  @NonNull
  public final TextView tvPurseShopSum;

  @NonNull
  public final TextView tvSpIntroduction;

  @NonNull
  public final TextView tvSpKyye;

  @NonNull
  public final TextView tvSpTitle;

  /**
   * Assigns the eighteen views exactly as given. The parameters follow field-name order, not
   * layout order, so a caller must match them by name; the first argument, for example, is the
   * view in slot 14 of the layout.
   */
  protected PurseShopMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PSTextView PSTextView, ConstraintLayout clPurse,
      ConstraintLayout clPurse1, ConstraintLayout clPurse2, ImageView imageView2,
      RecyclerView rvShop, MyRefreshLayout slAlqTeRefreshLayout, TextView textView,
      TextView textView1, TitleView title, PSTextView tvPromotionItemDate,
      PSTextView tvPromotionItemDelete, PSTextView tvPromotionItemSevenday,
      PSTextView tvPromotionItemThreeday, TextView tvPurseShopSum, TextView tvSpIntroduction,
      TextView tvSpKyye, TextView tvSpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PSTextView = PSTextView;
    this.clPurse = clPurse;
    this.clPurse1 = clPurse1;
    this.clPurse2 = clPurse2;
    this.imageView2 = imageView2;
    this.rvShop = rvShop;
    this.slAlqTeRefreshLayout = slAlqTeRefreshLayout;
    this.textView = textView;
    this.textView1 = textView1;
    this.title = title;
    this.tvPromotionItemDate = tvPromotionItemDate;
    this.tvPromotionItemDelete = tvPromotionItemDelete;
    this.tvPromotionItemSevenday = tvPromotionItemSevenday;
    this.tvPromotionItemThreeday = tvPromotionItemThreeday;
    this.tvPurseShopSum = tvPurseShopSum;
    this.tvSpIntroduction = tvSpIntroduction;
    this.tvSpKyye = tvSpKyye;
    this.tvSpTitle = tvSpTitle;
  }

  @NonNull
  public static PurseShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies the layout parameters for the inflated root. The view is
   * added to root only when attachToRoot is also true.
   */
  @NonNull
  public static PurseShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (PurseShopMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.veldalix.superschool.hwmerchant.R.layout.purse_shop_main, root, attachToRoot, component);
  }

  @NonNull
  public static PurseShopMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurseShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (PurseShopMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.veldalix.superschool.hwmerchant.R.layout.purse_shop_main, null, false, component);
  }

  /**
   * The view must be the root inflated from purse_shop_main, since the library looks up the
   * binding class by that layout id. The default component may be null if none was set.
   */
  public static PurseShopMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PurseShopMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (PurseShopMainBinding)bind(component, view, com.veldalix.superschool.hwmerchant.R.layout.purse_shop_main);
  }
}
