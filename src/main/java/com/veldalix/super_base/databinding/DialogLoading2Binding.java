/*
 * Holds the loading dialog layout's image view and text view as public final fields and offers
 * static ways to get a binding for that layout. The inflate and bind overloads that lack a
 * DataBindingComponent fill in the library's default component and delegate to the overloads that
 * take one. Those inflate R.layout.dialog_loading_2, or look up the binding of an already inflated
 * view, and cast the result to this type.
 */
package com.veldalix.super_base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.super_base.R;

public abstract class DialogLoading2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvLoading;

  protected DialogLoading2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLoading, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static DialogLoading2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoading2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogLoading2Binding)DataBindingUtil.inflate(inflater, R.layout.dialog_loading_2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogLoading2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root gets no layout params
   * from a parent and the caller must add it somewhere.
   */
  @NonNull
  public static DialogLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogLoading2Binding)DataBindingUtil.inflate(inflater, R.layout.dialog_loading_2, null, false, bindingComponent);
  }

  public static DialogLoading2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dialog_loading_2 layout for the lookup to yield this type.
   */
  public static DialogLoading2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogLoading2Binding)bind(bindingComponent, view, R.layout.dialog_loading_2);
  }
}
