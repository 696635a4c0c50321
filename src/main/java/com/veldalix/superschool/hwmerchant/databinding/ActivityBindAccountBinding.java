/*
 * Exposes the tvWxBind and tvWxBindZfb text views of the activity_bind_account layout as final
 * fields assigned once in the constructor. Instances come from an inflate overload, which creates
 * the view tree and can attach it to a parent, or from bind, which wraps a tree that already
 * exists. Overloads lacking a DataBindingComponent fill in DataBindingUtil's default and forward.
 * The fullest ones let the data binding library build the concrete subclass, which is then cast to
 * this type.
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

public abstract class ActivityBindAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWxBind;
  @NonNull
  public final TextView tvWxBindZfb;

  protected ActivityBindAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvWxBind, TextView tvWxBindZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWxBind = tvWxBind;
    this.tvWxBindZfb = tvWxBindZfb;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBindAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_bind_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflating with a null parent and attachToRoot false returns the tree detached, so the XML
    // layout params on its top view are not applied.
    return (ActivityBindAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_bind_account, null, false, bindingComponent);
  }

  public static ActivityBindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBindAccountBinding)bind(bindingComponent, view, R.layout.activity_bind_account);
  }
}
