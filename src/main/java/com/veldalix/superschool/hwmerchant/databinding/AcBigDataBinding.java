/*
 * Gives typed access to the ac_big_data layout and exposes its RelativeLayout rlMore and its
 * TextViews tvEnd and tvStart as final fields. The protected constructor only stores what a
 * subclass passes. The static overloads create a binding: inflate builds a new tree and bind wraps
 * an existing one. Each shorter overload adds the default component and calls the fuller one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;

public abstract class AcBigDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMore;
  @NonNull
  public final TextView tvEnd;
  @NonNull
  public final TextView tvStart;

  /**
   * The parameters follow the alphabetical order of the field names. tvEnd and tvStart share a
   * type, so passing them the wrong way round would still compile.
   */
  protected AcBigDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMore, TextView tvEnd, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMore = rlMore;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @NonNull
  public static AcBigDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component as it stands at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcBigDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only sizes the inflated view; the cast relies on
    // ac_big_data being tied to this type.
    return (AcBigDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_big_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcBigDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the current default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcBigDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Gives a detached tree with no parent layout params, which the caller must attach itself.
    return (AcBigDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_big_data, null, false, bindingComponent);
  }

  public static AcBigDataBinding bind(@NonNull View view) {
    // Uses the default component to wrap an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcBigDataBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an ac_big_data tree for the library to accept it.
    return (AcBigDataBinding)bind(bindingComponent, view, R.layout.ac_big_data);
  }
}
