/*
 * Exposes the views of the ac_add_cx layout as typed final fields and offers static factories that
 * either inflate that layout or attach to a view tree that is already inflated. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.ac_add_cx. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. Either way the caller gets back the concrete
 * subclass, cast to this type. That subclass finds each view and hands it to the constructor here,
 * which fills the fields once.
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

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

import com.veldalix.super_base.widget.PSTextView;

public abstract class AcAddCxBinding extends ViewDataBinding {
  /**
   * Typed as a plain TextView, so text can be read and set through it, but EditText-specific calls
   * would need a cast.
   */
  @NonNull
  public final TextView etDiscountPdPersonNumber;

  @NonNull
  public final EditText etDiscountYjprice;

  @NonNull
  public final ImageView imgDiscountPdPrice;

  @NonNull
  public final RecyclerView rvPdShop;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvDiscountEndtime;

  @NonNull
  public final TextView tvDiscountStarttime;

  @NonNull
  public final TextView tvDiscountYjtype;

  @NonNull
  public final PSTextView tvSave;

  /**
   * Stores each view exactly as the subclass resolved it. localFieldCount goes to ViewDataBinding
   * and sets how many observable fields the binding can watch.
   */
  protected AcAddCxBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView etDiscountPdPersonNumber, EditText etDiscountYjprice, ImageView imgDiscountPdPrice,
      RecyclerView rvPdShop, TitleView title, TextView tvDiscountEndtime,
      TextView tvDiscountStarttime, TextView tvDiscountYjtype, PSTextView tvSave) {
    super(bindingComponent, root, localFieldCount);
    this.etDiscountPdPersonNumber = etDiscountPdPersonNumber;
    this.etDiscountYjprice = etDiscountYjprice;
    this.imgDiscountPdPrice = imgDiscountPdPrice;
    this.rvPdShop = rvPdShop;
    this.title = title;
    this.tvDiscountEndtime = tvDiscountEndtime;
    this.tvDiscountStarttime = tvDiscountStarttime;
    this.tvDiscountYjtype = tvDiscountYjtype;
    this.tvSave = tvSave;
  }

  /**
   * Supplies the default component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static AcAddCxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddCxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcAddCxBinding)DataBindingUtil.<AcAddCxBinding>inflate(inflater, R.layout.ac_add_cx, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static AcAddCxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddCxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcAddCxBinding)DataBindingUtil.<AcAddCxBinding>inflate(inflater, R.layout.ac_add_cx, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree that was already inflated from ac_add_cx. The layout id passed below tells
   * the data binding mapper which binding class to build for that view.
   */
  public static AcAddCxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcAddCxBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcAddCxBinding)bind(bindingComponent, view, R.layout.ac_add_cx);
  }
}
