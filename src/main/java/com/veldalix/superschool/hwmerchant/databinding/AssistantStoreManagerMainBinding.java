/*
 * Declares the binding for assistant_store_manager_main: nine public view references, including
 * custom widgets from the base and app packages, and static factories for inflating or wrapping
 * the layout. Each inflate or bind overload that takes no component delegates with
 * DataBindingUtil.getDefaultComponent(), then reaches the library with
 * R.layout.assistant_store_manager_main. The concrete subclass supplies the views once through the
 * protected constructor.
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
import android.widget.EditText;
import android.widget.TextView;

import com.veldalix.super_base.widget.MyRefreshLayout;
import com.veldalix.super_base.widget.PSTextView;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.widget.ImagePickerView;

/**
 * Holds a reference to every view with an id in the assistant_store_manager_main layout.
 */
public abstract class AssistantStoreManagerMainBinding extends ViewDataBinding {
  /**
   * An ImagePickerView from this app's own widget package.
   */
  @NonNull
  public final ImagePickerView apcAlaImage;

  /**
   * A ConstraintLayout that the layout gives an id of its own, so it gets a field.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final MyRefreshLayout slAlqTeRefreshLayout;

  @NonNull
  public final TextView tvAssistantStoreCheck;

  @NonNull
  public final TextView tvAssistantStoreSave;

  /**
   * A PSTextView from the base widget package, not a plain TextView.
   */
  @NonNull
  public final PSTextView tvAssistantStoreStatus;

  /**
   * A plain View with no more specific type.
   */
  @NonNull
  public final View viewAsm;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected AssistantStoreManagerMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImagePickerView apcAlaImage, ConstraintLayout constraint1,
      EditText etDes, RecyclerView rvShop, MyRefreshLayout slAlqTeRefreshLayout,
      TextView tvAssistantStoreCheck, TextView tvAssistantStoreSave,
      PSTextView tvAssistantStoreStatus, View viewAsm) {
    // The subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.apcAlaImage = apcAlaImage;
    this.constraint1 = constraint1;
    this.etDes = etDes;
    this.rvShop = rvShop;
    this.slAlqTeRefreshLayout = slAlqTeRefreshLayout;
    this.tvAssistantStoreCheck = tvAssistantStoreCheck;
    this.tvAssistantStoreSave = tvAssistantStoreSave;
    this.tvAssistantStoreStatus = tvAssistantStoreStatus;
    this.viewAsm = viewAsm;
  }

  @NonNull
  public static AssistantStoreManagerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssistantStoreManagerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // layout's binding typed by the type argument.
    return DataBindingUtil.<AssistantStoreManagerMainBinding>inflate(inflater, R.layout.assistant_store_manager_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AssistantStoreManagerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssistantStoreManagerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false give a detached view.
    return DataBindingUtil.<AssistantStoreManagerMainBinding>inflate(inflater, R.layout.assistant_store_manager_main, null, false, bindingComponent);
  }

  public static AssistantStoreManagerMainBinding bind(@NonNull View view) {
    // Wraps an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AssistantStoreManagerMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class for the view.
    return (AssistantStoreManagerMainBinding)bind(bindingComponent, view, R.layout.assistant_store_manager_main);
  }
}
