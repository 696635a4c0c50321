/*
 * Exposes the RecyclerView and the two TextViews of the dialog_style_merchannt layout as final
 * fields, with static inflate and bind entry points. Every inflate overload reaches
 * DataBindingUtil.inflate with R.layout.dialog_style_merchannt, and every bind overload reaches
 * ViewDataBinding.bind with that id. The versions without a component use
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass then supplies the views through
 * the protected constructor.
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
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;

/**
 * Holds a reference to every view with an id in the dialog_style_merchannt layout.
 */
public abstract class DialogStyleMerchanntBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPdShop;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStyleSpname;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected DialogStyleMerchanntBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPdShop, TextView tvOk, TextView tvStyleSpname) {
    // The three references are assigned after the base constructor returns and are never
    // reassigned, so callers can keep them for as long as they hold the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPdShop = rvPdShop;
    this.tvOk = tvOk;
    this.tvStyleSpname = tvStyleSpname;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root; with a null
   * root, as with LayoutInflater, nothing is attached.
   */
  @NonNull
  public static DialogStyleMerchanntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStyleMerchanntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogStyleMerchanntBinding>inflate(inflater, R.layout.dialog_style_merchannt, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogStyleMerchanntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached and without a parent, leaving the caller to add the root view somewhere.
   */
  @NonNull
  public static DialogStyleMerchanntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogStyleMerchanntBinding>inflate(inflater, R.layout.dialog_style_merchannt, null, false, bindingComponent);
  }

  public static DialogStyleMerchanntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogStyleMerchanntBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (DialogStyleMerchanntBinding)bind(bindingComponent, view, R.layout.dialog_style_merchannt);
  }
}
