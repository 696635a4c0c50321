/*
 * Holds eleven views of R.layout.ac_add_mh as public final fields and offers static ways to obtain
 * the binding. The inflate overloads create the view tree with DataBindingUtil and cast the result
 * to this type. The bind overloads wrap a view that was already inflated from ac_add_mh. Overloads
 * without a DataBindingComponent forward to the ones that take one, passing
 * DataBindingUtil.getDefaultComponent(). The constructor is protected and only stores what a
 * subclass has found, and since the fields are final they keep those views for the life of the
 * binding.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;

public abstract class AcAddMhBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDiscountGwmmoney;
  @NonNull
  public final EditText etDiscountJqmoney;
  @NonNull
  public final TextView etDiscountPdPersonNumber;
  @NonNull
  public final EditText etDiscountYjprice;
  @NonNull
  public final LinearLayout linearGwm;
  @NonNull
  public final LinearLayout linearReduce;
  @NonNull
  public final LinearLayout linearZjmoney;
  @NonNull
  public final TextView tvDiscountEndtime;
  @NonNull
  public final TextView tvDiscountMhtype;
  @NonNull
  public final TextView tvDiscountStarttime;
  @NonNull
  public final TextView tvSave;

  /**
   * Takes views already located in the tree; _localFieldCount is handed to ViewDataBinding, which
   * sizes its observer tracking from it.
   */
  protected AcAddMhBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etDiscountGwmmoney, EditText etDiscountJqmoney, TextView etDiscountPdPersonNumber,
      EditText etDiscountYjprice, LinearLayout linearGwm, LinearLayout linearReduce,
      LinearLayout linearZjmoney, TextView tvDiscountEndtime, TextView tvDiscountMhtype,
      TextView tvDiscountStarttime, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiscountGwmmoney = etDiscountGwmmoney;
    this.etDiscountJqmoney = etDiscountJqmoney;
    this.etDiscountPdPersonNumber = etDiscountPdPersonNumber;
    this.etDiscountYjprice = etDiscountYjprice;
    this.linearGwm = linearGwm;
    this.linearReduce = linearReduce;
    this.linearZjmoney = linearZjmoney;
    this.tvDiscountEndtime = tvDiscountEndtime;
    this.tvDiscountMhtype = tvDiscountMhtype;
    this.tvDiscountStarttime = tvDiscountStarttime;
    this.tvSave = tvSave;
  }

  @NonNull
  public static AcAddMhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddMhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Adds the view to root only when attachToRoot is true; root may be null, and the view then
    // comes back unattached.
    return (AcAddMhBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_add_mh, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcAddMhBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, so the default component is the only difference between
    // the two.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddMhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Same as passing a null root and false: the view comes back detached and without parent
    // layout parameters.
    return (AcAddMhBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_add_mh, null, false, bindingComponent);
  }

  public static AcAddMhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcAddMhBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding.bind with ac_add_mh; the cast assumes the view came from that
    // layout.
    return (AcAddMhBinding)bind(bindingComponent, view, R.layout.ac_add_mh);
  }
}
