/*
 * Exposes the three TextViews with ids in the loging_admin_phone_main layout as public final
 * fields and offers static factories for the binding. The inflate overloads inflate the layout
 * through DataBindingUtil. The bind overloads wrap a view that was already inflated from the
 * layout. Overloads without a component delegate using DataBindingUtil's default one. A concrete
 * subclass finds the views and passes them to the protected constructor in alphabetical field
 * order: admin, name, phone.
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
 * Holds a reference to every view with an id in the loging_admin_phone_main layout.
 */
public abstract class LogingAdminPhoneMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLogingApAdmin;

  @NonNull
  public final TextView tvLogingApName;

  @NonNull
  public final TextView tvLogingApPhone;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected LogingAdminPhoneMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvLogingApAdmin, TextView tvLogingApName,
      TextView tvLogingApPhone) {
    // The subclass passes 0 because no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogingApAdmin = tvLogingApAdmin;
    this.tvLogingApName = tvLogingApName;
    this.tvLogingApPhone = tvLogingApPhone;
  }

  @NonNull
  public static LogingAdminPhoneMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was set, and
    // delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogingAdminPhoneMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root. A non-null root also
    // supplies its layout params.
    return DataBindingUtil.<LogingAdminPhoneMainBinding>inflate(inflater, R.layout.loging_admin_phone_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LogingAdminPhoneMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogingAdminPhoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and leaves the view detached, so the caller must add it somewhere.
    return DataBindingUtil.<LogingAdminPhoneMainBinding>inflate(inflater, R.layout.loging_admin_phone_main, null, false, bindingComponent);
  }

  public static LogingAdminPhoneMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LogingAdminPhoneMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root inflated from loging_admin_phone_main, because the layout id
    // decides which binding class is returned for the cast.
    return (LogingAdminPhoneMainBinding)bind(bindingComponent, view, R.layout.loging_admin_phone_main);
  }
}
