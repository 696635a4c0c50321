/*
 * Exposes the title view of the fm_cart layout and offers static entry points that inflate the
 * layout or attach to a view tree already inflated from it. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload hands the fm_cart layout id to the data binding library, which returns the
 * concrete subclass with the title field already filled.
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

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

/**
 * Holds a reference to every view with an id in the fm_cart layout.
 */
public abstract class FmCartBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found under the title id; being final, it points at
   * the same view for the binding's whole life.
   */
  @NonNull
  public final TitleView title;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected FmCartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static FmCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
    // parameters, and the new view is left unattached.
    return DataBindingUtil.<FmCartBinding>inflate(inflater, R.layout.fm_cart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FmCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return DataBindingUtil.<FmCartBinding>inflate(inflater, R.layout.fm_cart, null, false, bindingComponent);
  }

  public static FmCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FmCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a tree already inflated from fm_cart; the layout id lets the library choose the
    // binding class, and the cast expects it to be this layout's binding.
    return (FmCartBinding)bind(bindingComponent, view, R.layout.fm_cart);
  }
}
