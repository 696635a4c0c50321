/*
 * Gives typed access to the TextView, MyRefreshLayout and RecyclerView of the
 * ac_month_close_account layout and creates bindings for it. Overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent() and forward. All inflate paths
 * therefore reach DataBindingUtil with R.layout.ac_month_close_account, which returns the concrete
 * subclass. The bind overloads attach to an already inflated view of that layout.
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

import com.veldalix.super_base.widget.MyRefreshLayout;
import com.veldalix.superschool.hwmerchant.R;

public abstract class AcMonthCloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final MyRefreshLayout mrlMonth;
  @NonNull
  public final RecyclerView rvMonth;
  @NonNull
  public final TextView tvMonth;

  /**
   * Views arrive in alphabetical field order (mrlMonth, rvMonth, tvMonth) and are stored once in
   * final fields.
   */
  protected AcMonthCloseAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MyRefreshLayout mrlMonth, RecyclerView rvMonth, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mrlMonth = mrlMonth;
    this.rvMonth = rvMonth;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static AcMonthCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcMonthCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the DataBindingUtil result cast to this type, which holds only for
    // R.layout.ac_month_close_account.
    return (AcMonthCloseAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_month_close_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcMonthCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcMonthCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the caller gets a detached root to add itself.
    return (AcMonthCloseAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_month_close_account, null, false, bindingComponent);
  }

  public static AcMonthCloseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcMonthCloseAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects view to be the root of an ac_month_close_account layout.
    return (AcMonthCloseAccountBinding)bind(bindingComponent, view, R.layout.ac_month_close_account);
  }
}
