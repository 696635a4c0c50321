/*
 * Declares the binding for assistant_store_checd_main, which exposes one RecyclerView. Its static
 * factories either inflate the layout or wrap a view that already exists, defaulting to
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass supplies
 * the view through the protected constructor.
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

import com.veldalix.superschool.hwmerchant.R;

/**
 * Holds a reference to every view with an id in the assistant_store_checd_main layout.
 */
public abstract class AssistantStoreChecdMainBinding extends ViewDataBinding {
  /**
   * The only id-bearing view in the layout, read from slot 1 by the subclass.
   */
  @NonNull
  public final RecyclerView rvPdShop;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected AssistantStoreChecdMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPdShop) {
    // The subclass passes 0, meaning no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPdShop = rvPdShop;
  }

  @NonNull
  public static AssistantStoreChecdMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssistantStoreChecdMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns its
    // binding typed through the type argument.
    return DataBindingUtil.<AssistantStoreChecdMainBinding>inflate(inflater, R.layout.assistant_store_checd_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AssistantStoreChecdMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssistantStoreChecdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false give a detached view.
    return DataBindingUtil.<AssistantStoreChecdMainBinding>inflate(inflater, R.layout.assistant_store_checd_main, null, false, bindingComponent);
  }

  public static AssistantStoreChecdMainBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AssistantStoreChecdMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id ties the view to this binding class.
    return (AssistantStoreChecdMainBinding)bind(bindingComponent, view, R.layout.assistant_store_checd_main);
  }
}
