/*
 * Gives typed access to the ac_attribute_manager layout and exposes its RecyclerView rvAttribute
 * and its TitleView title as final fields. The protected constructor only stores the two views a
 * subclass passes in. The static overloads create a binding: inflate builds a new tree and bind
 * wraps an existing one. Each shorter overload supplies DataBindingUtil's default component and
 * calls the fuller overload.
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

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

public abstract class AcAttributeManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAttribute;
  @NonNull
  public final TitleView title;

  /**
   * The arguments follow the alphabetical order of the field names, so rvAttribute comes before
   * title. This is not the order in which the layout maps them.
   */
  protected AcAttributeManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAttribute, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAttribute = rvAttribute;
    this.title = title;
  }

  @NonNull
  public static AcAttributeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call rather than kept, so later changes to it take
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAttributeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root gives layout params, and it also becomes the parent only when attachToRoot is true. The
    // cast assumes this layout is tied to this binding type.
    return (AcAttributeManagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_attribute_manager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcAttributeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAttributeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing null and false leaves the tree detached, so the caller must place getRoot() in a
    // container.
    return (AcAttributeManagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_attribute_manager, null, false, bindingComponent);
  }

  public static AcAttributeManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcAttributeManagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an ac_attribute_manager tree, or it cannot be matched to this
    // layout.
    return (AcAttributeManagerBinding)bind(bindingComponent, view, R.layout.ac_attribute_manager);
  }
}
