/*
 * Exposes the wheel dialog's views as final fields: a LoopView and three TextViews, tvCancle, tvOk
 * and tvTitle. Static factories inflate R.layout.dialog_wheel or find the binding of an existing
 * view and cast it to this type. The overloads without a DataBindingComponent pass the library
 * default and delegate to the ones that take it.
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
import android.widget.TextView;

import com.veldalix.super_base.R;
import com.veldalix.super_base.widget.loopview.LoopView;

public abstract class DialogWheelBinding extends ViewDataBinding {
  @NonNull
  public final LoopView lvWheel;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores the views it is given, so a subclass must supply them in this
   * parameter order: the wheel, then tvCancle, tvOk and tvTitle.
   */
  protected DialogWheelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LoopView lvWheel, TextView tvCancle, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvWheel = lvWheel;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogWheelBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_wheel, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and attachToRoot is false, so the caller is responsible for placing the
   * returned root view.
   */
  @NonNull
  public static DialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogWheelBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_wheel, null, false, bindingComponent);
  }

  public static DialogWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view that is the root of a dialog_wheel layout and casts it to this
   * type.
   */
  public static DialogWheelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogWheelBinding)bind(bindingComponent, view, R.layout.dialog_wheel);
  }
}
