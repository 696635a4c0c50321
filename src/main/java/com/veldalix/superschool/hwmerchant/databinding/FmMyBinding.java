/*
 * Gives typed access to the views of the fm_my layout through one public final field per view. The
 * constructor stores the views that a concrete subclass such as FmMyBindingImpl passes by
 * position, and the static inflate and bind overloads reach R.layout.fm_my through
 * DataBindingUtil. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

public abstract class FmMyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvFmPdImg;

  @NonNull
  public final ImageView imgHomeYystutas;

  @NonNull
  public final ImageView ivFmPdImg;

  @NonNull
  public final ImageView ivState;

  /**
   * TitleView is a custom widget from super_base; FmMyBindingImpl takes it from slot 1.
   */
  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvBindMobile;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGather;

  @NonNull
  public final TextView tvInstructor;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvItemFmPdName;

  @NonNull
  public final TextView tvModifyLoginpass;

  @NonNull
  public final TextView tvModifyQcode;

  @NonNull
  public final TextView tvMyFmMechPhone;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvTargetedPush;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWallet;

  /**
   * Parameters follow the alphabetical field order, not the order of the views in the layout; for
   * example tvWallet is last here but sits in slot 7 of FmMyBindingImpl's array.
   */
  protected FmMyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      CardView cvFmPdImg, ImageView imgHomeYystutas, ImageView ivFmPdImg, ImageView ivState,
      TitleView title, TextView tvBindMobile, TextView tvFeedback, TextView tvGather,
      TextView tvInstructor, TextView tvInvoice, TextView tvItemFmPdName,
      TextView tvModifyLoginpass, TextView tvModifyQcode, TextView tvMyFmMechPhone,
      TextView tvPrivacyPolicy, TextView tvSignOut, TextView tvTargetedPush, TextView tvVersion,
      TextView tvWallet) {
    super(bindingComponent, root, localFieldCount);
    this.cvFmPdImg = cvFmPdImg;
    this.imgHomeYystutas = imgHomeYystutas;
    this.ivFmPdImg = ivFmPdImg;
    this.ivState = ivState;
    this.title = title;
    this.tvBindMobile = tvBindMobile;
    this.tvFeedback = tvFeedback;
    this.tvGather = tvGather;
    this.tvInstructor = tvInstructor;
    this.tvInvoice = tvInvoice;
    this.tvItemFmPdName = tvItemFmPdName;
    this.tvModifyLoginpass = tvModifyLoginpass;
    this.tvModifyQcode = tvModifyQcode;
    this.tvMyFmMechPhone = tvMyFmMechPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSignOut = tvSignOut;
    this.tvTargetedPush = tvTargetedPush;
    this.tvVersion = tvVersion;
    this.tvWallet = tvWallet;
  }

  @NonNull
  public static FmMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so that any app-wide binding adapters still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates fm_my into root, adding it only when attachToRoot is true, and casts
    // DataBindingUtil's generic result to this type.
    return (FmMyBinding)DataBindingUtil.<FmMyBinding>inflate(inflater, R.layout.fm_my, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FmMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent leaves the new view detached, and its root layout_ attributes are not
    // applied until the caller adds it to a container.
    return (FmMyBinding)DataBindingUtil.<FmMyBinding>inflate(inflater, R.layout.fm_my, null, false, bindingComponent);
  }

  public static FmMyBinding bind(@NonNull View view) {
    // Uses the default component for a view that was inflated from fm_my by other code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FmMyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding already kept in the view's tag if one exists, otherwise builds one for
    // R.layout.fm_my.
    return (FmMyBinding)bind(bindingComponent, view, R.layout.fm_my);
  }
}
