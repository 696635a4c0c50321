/*
 * Exposes eight views of R.layout.ac_add_pd as public final fields, including a RecyclerView, and
 * supplies static factories for the binding. The inflate overloads inflate that layout id through
 * DataBindingUtil and cast the result to this type. The bind overloads wrap a view already
 * inflated from ac_add_pd. Each form without a DataBindingComponent forwards to its counterpart
 * with DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * protected constructor.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;

public abstract class AcAddPdBinding extends ViewDataBinding {
  @NonNull
  public final TextView etDiscountPdHeaven;
  @NonNull
  public final EditText etDiscountPdPersonNumber;
  @NonNull
  public final EditText etPdPtmoney;
  @NonNull
  public final ImageView imgDiscountPdPrice;
  @NonNull
  public final RecyclerView rvPdShop;
  @NonNull
  public final TextView tvDiscountEndtime;
  @NonNull
  public final TextView tvDiscountStarttime;
  @NonNull
  public final TextView tvSave;

  /**
   * Stores each view as given; _localFieldCount is passed to ViewDataBinding for its
   * observable-field tracking.
   */
  protected AcAddPdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView etDiscountPdHeaven, EditText etDiscountPdPersonNumber, EditText etPdPtmoney,
      ImageView imgDiscountPdPrice, RecyclerView rvPdShop, TextView tvDiscountEndtime,
      TextView tvDiscountStarttime, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiscountPdHeaven = etDiscountPdHeaven;
    this.etDiscountPdPersonNumber = etDiscountPdPersonNumber;
    this.etPdPtmoney = etPdPtmoney;
    this.imgDiscountPdPrice = imgDiscountPdPrice;
    this.rvPdShop = rvPdShop;
    this.tvDiscountEndtime = tvDiscountEndtime;
    this.tvDiscountStarttime = tvDiscountStarttime;
    this.tvSave = tvSave;
  }

  @NonNull
  public static AcAddPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that the layout id appears only in the component
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches the inflated view to root only when attachToRoot is true; the cast expects
    // ac_add_pd to resolve to this binding type.
    return (AcAddPdBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_add_pd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcAddPdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false returns a detached view whose root gets no parent layout
    // parameters.
    return (AcAddPdBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_add_pd, null, false, bindingComponent);
  }

  public static AcAddPdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcAddPdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for a view already inflated from ac_add_pd.
    return (AcAddPdBinding)bind(bindingComponent, view, R.layout.ac_add_pd);
  }
}
