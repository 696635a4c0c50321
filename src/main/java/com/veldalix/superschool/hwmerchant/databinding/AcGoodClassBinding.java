/*
 * Gives typed access to R.layout.ac_good_class: a RecyclerView rvClass, a TitleView title and a
 * TextView tvSave. The static inflate and bind factories add DataBindingUtil's default component
 * when none is given. They then call DataBindingUtil with this layout id and cast the result.
 * AcGoodClassBindingImpl locates the views.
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

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

public abstract class AcGoodClassBinding extends ViewDataBinding {
  /**
   * The three fields are final and set once in the constructor.
   */
  @NonNull
  public final RecyclerView rvClass;
  @NonNull
  public final TitleView title;
  @NonNull
  public final TextView tvSave;

  /**
   * The parameter order rvClass, title, tvSave must match the casts in AcGoodClassBindingImpl.
   */
  protected AcGoodClassBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvClass, TitleView title, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClass = rvClass;
    this.title = title;
    this.tvSave = tvSave;
  }

  @NonNull
  public static AcGoodClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcGoodClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot are forwarded unchanged, with LayoutInflater's meaning.
    return (AcGoodClassBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_good_class, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcGoodClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcGoodClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds a tree with no parent, which the caller attaches itself.
    return (AcGoodClassBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_good_class, null, false, bindingComponent);
  }

  public static AcGoodClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcGoodClassBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing ac_good_class root instead of inflating one.
    return (AcGoodClassBinding)bind(bindingComponent, view, R.layout.ac_good_class);
  }
}
