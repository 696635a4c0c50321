/*
 * Exposes the four TextViews of the dialog_base_tip layout as final fields, and provides static
 * factories to inflate the layout or bind an existing view. Every path ends in DataBindingUtil,
 * which creates the concrete subclass; that subclass passes the views in through the protected
 * constructor. Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;

/**
 * Holds a reference to every view with an id in the dialog_base_tip layout.
 */
public abstract class DialogBaseTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected DialogBaseTipBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancle, TextView tvContent, TextView tvOk, TextView tvTitle) {
    // All four parameters are TextViews, so only their order keeps tvCancle, tvContent, tvOk and
    // tvTitle tied to the right views.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancle = tvCancle;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBaseTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBaseTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The inflated tree joins root only if attachToRoot is true; otherwise root only supplies
    // layout params.
    return DataBindingUtil.<DialogBaseTipBinding>inflate(inflater, R.layout.dialog_base_tip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogBaseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBaseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach: the caller is responsible for adding the returned root view.
    return DataBindingUtil.<DialogBaseTipBinding>inflate(inflater, R.layout.dialog_base_tip, null, false, bindingComponent);
  }

  public static DialogBaseTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBaseTipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout and casts the general binding to this type.
    return (DialogBaseTipBinding)bind(bindingComponent, view, R.layout.dialog_base_tip);
  }
}
