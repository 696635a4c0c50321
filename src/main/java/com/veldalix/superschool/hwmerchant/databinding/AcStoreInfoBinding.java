/*
 * Exposes typed references to the views of the ac_store_info layout, plus static factories that
 * inflate that layout or wrap a view already inflated from it. The views are text fields, image
 * views, an ImagePickerView, a TitleView and a few container layouts. Every factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.ac_store_info and casts to this
 * type, defaulting the component to DataBindingUtil.getDefaultComponent(). The fields are final
 * and set only by the constructor, which AcStoreInfoBindingImpl calls with the views it located.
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
import android.widget.TextView;

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.widget.ImagePickerView;

public abstract class AcStoreInfoBinding extends ViewDataBinding {
  /**
   * An et prefix does not mean EditText: etAcreage, etCreditCode, etOwer, etStoreName, etTel and
   * several others are declared TextView, so EditText-only calls on them need a cast.
   */
  @NonNull
  public final TextView etAcreage;
  @NonNull
  public final TextView etCreditCode;
  @NonNull
  public final TextView etFirstClassOne;
  @NonNull
  public final TextView etFirstClassTwo;
  /**
   * Eight fields are declared EditText: etGoodDes, etStoreDspgdpsf, etStorePsfbfb, etStorePsfgd,
   * etStorePstime, etStoreSpddmqs, etStoreSpddze and etStoreYgpjxf.
   */
  @NonNull
  public final EditText etGoodDes;
  @NonNull
  public final TextView etOwer;
  @NonNull
  public final EditText etStoreDspgdpsf;
  @NonNull
  public final TextView etStoreName;
  @NonNull
  public final EditText etStorePsfbfb;
  @NonNull
  public final EditText etStorePsfgd;
  @NonNull
  public final TextView etStorePsfs;
  @NonNull
  public final EditText etStorePstime;
  @NonNull
  public final EditText etStoreSpddmqs;
  @NonNull
  public final EditText etStoreSpddze;
  @NonNull
  public final TextView etStoreSppsgz;
  @NonNull
  public final EditText etStoreYgpjxf;
  @NonNull
  public final TextView etTel;
  @NonNull
  public final TextView etTelRepleace;
  @NonNull
  public final ImageView imgStoreSppsgz;
  /**
   * Declared ImageView, unlike ipvStore below, which is this module's ImagePickerView.
   */
  @NonNull
  public final ImageView ipvShortVideo;
  @NonNull
  public final ImagePickerView ipvStore;
  @NonNull
  public final ImageView ivLicense;
  @NonNull
  public final ImageView ivStoreIcon;
  @NonNull
  public final LinearLayout lineAcStore;
  @NonNull
  public final LinearLayout llStoreDspgdpsf;
  @NonNull
  public final LinearLayout llStorePsfbfb;
  /**
   * TitleView comes from the shared super_base widget package, not from this module.
   */
  @NonNull
  public final TitleView title;
  @NonNull
  public final TextView tvArea;
  @NonNull
  public final TextView tvBkRemark;
  @NonNull
  public final TextView tvBusinessScope;
  @NonNull
  public final TextView tvEndTime1;
  @NonNull
  public final TextView tvEndTime2;
  @NonNull
  public final TextView tvEndTime3;
  @NonNull
  public final TextView tvFloor;
  @NonNull
  public final TextView tvStartTime1;
  @NonNull
  public final TextView tvStartTime2;
  @NonNull
  public final TextView tvStartTime3;
  @NonNull
  public final TextView tvStorePstime;
  @NonNull
  public final TextView tvStoreState;
  @NonNull
  public final TextView tvValidityFwht;
  @NonNull
  public final TextView tvValidityTgfzr;
  @NonNull
  public final TextView tvValidityTime;
  @NonNull
  public final TextView tvWrgXz;
  @NonNull
  public final TextView tvXxarea;
  /**
   * Declared as plain View, so only View methods are available on these two without a cast.
   */
  @NonNull
  public final View viewStoreDspgdpsf;
  @NonNull
  public final View viewStorePsfbfb;

  /**
   * Parameters come in alphabetical field order, not layout order. Neighbouring parameters often
   * share a type, so a swapped pair would still compile and silently point two fields at each
   * other's views.
   */
  protected AcStoreInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView etAcreage, TextView etCreditCode, TextView etFirstClassOne,
      TextView etFirstClassTwo, EditText etGoodDes, TextView etOwer, EditText etStoreDspgdpsf,
      TextView etStoreName, EditText etStorePsfbfb, EditText etStorePsfgd, TextView etStorePsfs,
      EditText etStorePstime, EditText etStoreSpddmqs, EditText etStoreSpddze,
      TextView etStoreSppsgz, EditText etStoreYgpjxf, TextView etTel, TextView etTelRepleace,
      ImageView imgStoreSppsgz, ImageView ipvShortVideo, ImagePickerView ipvStore,
      ImageView ivLicense, ImageView ivStoreIcon, LinearLayout lineAcStore,
      LinearLayout llStoreDspgdpsf, LinearLayout llStorePsfbfb, TitleView title, TextView tvArea,
      TextView tvBkRemark, TextView tvBusinessScope, TextView tvEndTime1, TextView tvEndTime2,
      TextView tvEndTime3, TextView tvFloor, TextView tvStartTime1, TextView tvStartTime2,
      TextView tvStartTime3, TextView tvStorePstime, TextView tvStoreState,
      TextView tvValidityFwht, TextView tvValidityTgfzr, TextView tvValidityTime,
      TextView tvWrgXz, TextView tvXxarea, View viewStoreDspgdpsf, View viewStorePsfbfb) {
    // _localFieldCount is the number of observed fields passed on to ViewDataBinding; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAcreage = etAcreage;
    this.etCreditCode = etCreditCode;
    this.etFirstClassOne = etFirstClassOne;
    this.etFirstClassTwo = etFirstClassTwo;
    this.etGoodDes = etGoodDes;
    this.etOwer = etOwer;
    this.etStoreDspgdpsf = etStoreDspgdpsf;
    this.etStoreName = etStoreName;
    this.etStorePsfbfb = etStorePsfbfb;
    this.etStorePsfgd = etStorePsfgd;
    this.etStorePsfs = etStorePsfs;
    this.etStorePstime = etStorePstime;
    this.etStoreSpddmqs = etStoreSpddmqs;
    this.etStoreSpddze = etStoreSpddze;
    this.etStoreSppsgz = etStoreSppsgz;
    this.etStoreYgpjxf = etStoreYgpjxf;
    this.etTel = etTel;
    this.etTelRepleace = etTelRepleace;
    this.imgStoreSppsgz = imgStoreSppsgz;
    this.ipvShortVideo = ipvShortVideo;
    this.ipvStore = ipvStore;
    this.ivLicense = ivLicense;
    this.ivStoreIcon = ivStoreIcon;
    this.lineAcStore = lineAcStore;
    this.llStoreDspgdpsf = llStoreDspgdpsf;
    this.llStorePsfbfb = llStorePsfbfb;
    this.title = title;
    this.tvArea = tvArea;
    this.tvBkRemark = tvBkRemark;
    this.tvBusinessScope = tvBusinessScope;
    this.tvEndTime1 = tvEndTime1;
    this.tvEndTime2 = tvEndTime2;
    this.tvEndTime3 = tvEndTime3;
    this.tvFloor = tvFloor;
    this.tvStartTime1 = tvStartTime1;
    this.tvStartTime2 = tvStartTime2;
    this.tvStartTime3 = tvStartTime3;
    this.tvStorePstime = tvStorePstime;
    this.tvStoreState = tvStoreState;
    this.tvValidityFwht = tvValidityFwht;
    this.tvValidityTgfzr = tvValidityTgfzr;
    this.tvValidityTime = tvValidityTime;
    this.tvWrgXz = tvWrgXz;
    this.tvXxarea = tvXxarea;
    this.viewStoreDspgdpsf = viewStoreDspgdpsf;
    this.viewStorePsfbfb = viewStorePsfbfb;
  }

  @NonNull
  public static AcStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when root is non-null and attachToRoot is false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the mapper returns an AcStoreInfoBinding for this layout id; any other
    // binding type throws ClassCastException.
    return (AcStoreInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_store_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and no attach, so the caller adds getRoot() to a hierarchy.
    return (AcStoreInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_store_info, null, false, bindingComponent);
  }

  public static AcStoreInfoBinding bind(@NonNull View view) {
    // Uses the default component, so a custom DataBindingComponent must go through the
    // two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcStoreInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view of this layout instead of inflating one.
    return (AcStoreInfoBinding)bind(bindingComponent, view, R.layout.ac_store_info);
  }
}
