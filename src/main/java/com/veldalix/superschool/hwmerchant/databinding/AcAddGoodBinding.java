/*
 * Gives typed access to the views of the ac_add_good layout and builds instances through static
 * factories. The views include a spec editor of type AddSpecView, an ImagePickerView, text inputs,
 * image views, row containers, two radio buttons and labels. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.ac_add_good, and each bind overload ends in
 * ViewDataBinding.bind with the same id; both return the concrete subclass cast to this type. That
 * subclass locates every view and passes them to the constructor, which assigns each one once to a
 * final field. Callers then read and write the views directly through these fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.widget.AddSpecView;
import com.veldalix.superschool.hwmerchant.widget.ImagePickerView;

public abstract class AcAddGoodBinding extends ViewDataBinding {
  @NonNull
  public final AddSpecView advSpec;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etGoodDes;

  @NonNull
  public final EditText etGoodName;

  @NonNull
  public final EditText etGoodNewPrice;

  @NonNull
  public final EditText etGoodOldPrice;

  @NonNull
  public final EditText etGoodOneRemark;

  @NonNull
  public final EditText etGoodPagePrice;

  @NonNull
  public final EditText etGoodRulesOfUse;

  @NonNull
  public final EditText etGoodWeight;

  @NonNull
  public final EditText etInventory;

  @NonNull
  public final EditText etPurchaseLimit;

  @NonNull
  public final EditText etReservationNotice;

  /**
   * Typed as TextView, not EditText, so only TextView methods are reachable through it.
   */
  @NonNull
  public final TextView etWhetherAppointment;

  /**
   * An ImageView rather than an ImagePickerView, unlike ipvStore below, so none of the picker
   * widget's own methods are available through this field.
   */
  @NonNull
  public final ImageView ipvShortVideo;

  /**
   * The only field of type ImagePickerView; what it does is defined in that widget class.
   */
  @NonNull
  public final ImagePickerView ipvStore;

  @NonNull
  public final ImageView ivAttribute;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSize;

  /**
   * Row containers are held as LinearLayout, so callers can change their visibility or add
   * children to them directly.
   */
  @NonNull
  public final LinearLayout llAddGoodsToshop;

  @NonNull
  public final LinearLayout llGoodRulesOfUse;

  @NonNull
  public final LinearLayout llGoodsClass;

  @NonNull
  public final LinearLayout llGoodsWriteStime;

  @NonNull
  public final LinearLayout llMustGoods;

  @NonNull
  public final LinearLayout llReservationNotice;

  /**
   * Two separate RadioButton references. Whether checking one unchecks the other depends on their
   * parent in the layout, not on this class.
   */
  @NonNull
  public final RadioButton rbDeliveryNo;

  @NonNull
  public final RadioButton rbDeliveryYes;

  @NonNull
  public final TitleView title;

  /**
   * Typed as ImageView, so it takes drawables rather than text.
   */
  @NonNull
  public final ImageView tvAbsXseTitle;

  @NonNull
  public final TextView tvGoodsAttribute;

  @NonNull
  public final TextView tvGoodsClass;

  @NonNull
  public final TextView tvGoodsClassOne;

  @NonNull
  public final TextView tvGoodsClassTwo;

  @NonNull
  public final TextView tvGoodsProperty;

  @NonNull
  public final TextView tvGoodsSize;

  @NonNull
  public final TextView tvGoodsState;

  @NonNull
  public final TextView tvGoodsWriteStime;

  @NonNull
  public final TextView tvMustGoods;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUseDate;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Takes forty-one views after localFieldCount, in the same order as the fields. A subclass must
   * pass each view in exactly its position. Many neighbours share a type, such as the twelve
   * EditText parameters from etCompany to etReservationNotice, so a swapped pair would still
   * compile.
   */
  protected AcAddGoodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      AddSpecView advSpec, EditText etCompany, EditText etGoodDes, EditText etGoodName,
      EditText etGoodNewPrice, EditText etGoodOldPrice, EditText etGoodOneRemark,
      EditText etGoodPagePrice, EditText etGoodRulesOfUse, EditText etGoodWeight,
      EditText etInventory, EditText etPurchaseLimit, EditText etReservationNotice,
      TextView etWhetherAppointment, ImageView ipvShortVideo, ImagePickerView ipvStore,
      ImageView ivAttribute, ImageView ivLogo, ImageView ivSize, LinearLayout llAddGoodsToshop,
      LinearLayout llGoodRulesOfUse, LinearLayout llGoodsClass, LinearLayout llGoodsWriteStime,
      LinearLayout llMustGoods, LinearLayout llReservationNotice, RadioButton rbDeliveryNo,
      RadioButton rbDeliveryYes, TitleView title, ImageView tvAbsXseTitle,
      TextView tvGoodsAttribute, TextView tvGoodsClass, TextView tvGoodsClassOne,
      TextView tvGoodsClassTwo, TextView tvGoodsProperty, TextView tvGoodsSize,
      TextView tvGoodsState, TextView tvGoodsWriteStime, TextView tvMustGoods,
      TextView tvStoreName, TextView tvUseDate, TextView tvUseTime) {
    super(bindingComponent, root, localFieldCount);
    this.advSpec = advSpec;
    this.etCompany = etCompany;
    this.etGoodDes = etGoodDes;
    this.etGoodName = etGoodName;
    this.etGoodNewPrice = etGoodNewPrice;
    this.etGoodOldPrice = etGoodOldPrice;
    this.etGoodOneRemark = etGoodOneRemark;
    this.etGoodPagePrice = etGoodPagePrice;
    this.etGoodRulesOfUse = etGoodRulesOfUse;
    this.etGoodWeight = etGoodWeight;
    this.etInventory = etInventory;
    this.etPurchaseLimit = etPurchaseLimit;
    this.etReservationNotice = etReservationNotice;
    this.etWhetherAppointment = etWhetherAppointment;
    this.ipvShortVideo = ipvShortVideo;
    this.ipvStore = ipvStore;
    this.ivAttribute = ivAttribute;
    this.ivLogo = ivLogo;
    this.ivSize = ivSize;
    this.llAddGoodsToshop = llAddGoodsToshop;
    this.llGoodRulesOfUse = llGoodRulesOfUse;
    this.llGoodsClass = llGoodsClass;
    this.llGoodsWriteStime = llGoodsWriteStime;
    this.llMustGoods = llMustGoods;
    this.llReservationNotice = llReservationNotice;
    this.rbDeliveryNo = rbDeliveryNo;
    this.rbDeliveryYes = rbDeliveryYes;
    this.title = title;
    this.tvAbsXseTitle = tvAbsXseTitle;
    this.tvGoodsAttribute = tvGoodsAttribute;
    this.tvGoodsClass = tvGoodsClass;
    this.tvGoodsClassOne = tvGoodsClassOne;
    this.tvGoodsClassTwo = tvGoodsClassTwo;
    this.tvGoodsProperty = tvGoodsProperty;
    this.tvGoodsSize = tvGoodsSize;
    this.tvGoodsState = tvGoodsState;
    this.tvGoodsWriteStime = tvGoodsWriteStime;
    this.tvMustGoods = tvMustGoods;
    this.tvStoreName = tvStoreName;
    this.tvUseDate = tvUseDate;
    this.tvUseTime = tvUseTime;
  }

  /**
   * Passes the default component. With attachToRoot false, root only supplies layout parameters
   * and the caller attaches the view.
   */
  @NonNull
  public static AcAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is needed because the library returns a generic binding. The object returned is the
    // concrete subclass chosen for R.layout.ac_add_good.
    return (AcAddGoodBinding)DataBindingUtil.<AcAddGoodBinding>inflate(inflater, R.layout.ac_add_good, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless inflate: the caller must add the returned root to a container.
   */
  @NonNull
  public static AcAddGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcAddGoodBinding)DataBindingUtil.<AcAddGoodBinding>inflate(inflater, R.layout.ac_add_good, null, false, bindingComponent);
  }

  /**
   * Binds a view tree that was already inflated from ac_add_good, without inflating it again.
   */
  public static AcAddGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcAddGoodBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcAddGoodBinding)bind(bindingComponent, view, R.layout.ac_add_good);
  }
}
