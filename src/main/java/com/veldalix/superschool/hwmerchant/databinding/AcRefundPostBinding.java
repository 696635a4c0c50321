/*
 * Exposes the sixteen named views of the ac_refund_post layout as public final fields assigned
 * once in the constructor. They include a title bar, many text views, an edit field, an image and
 * two ImagePickerView widgets. The constructor takes the views in alphabetical order of their
 * field names, so a subclass must pass each one in exactly that position; swapping two TextView
 * arguments still compiles but wires the wrong view. The inflate and bind overloads add the
 * default DataBindingComponent where none is given and hand the work to the data binding library.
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

public abstract class AcRefundPostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acRefundImg;
  @NonNull
  public final TextView etDes;
  @NonNull
  public final EditText etRepeat;
  @NonNull
  public final ImageView imgRetype;
  @NonNull
  public final ImagePickerView ipvRefund;
  @NonNull
  public final ImagePickerView ipvStore;
  @NonNull
  public final TitleView title;
  @NonNull
  public final TextView tvCreateReasonsForReturn;
  @NonNull
  public final TextView tvCreateTime;
  @NonNull
  public final TextView tvOrderCode;
  @NonNull
  public final TextView tvOrderPrice;
  @NonNull
  public final TextView tvRetype;
  @NonNull
  public final TextView tvSave;
  @NonNull
  public final TextView tvStoreName;
  @NonNull
  public final TextView tvTkType;
  @NonNull
  public final TextView tvUsername;

  protected AcRefundPostBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acRefundImg, TextView etDes, EditText etRepeat, ImageView imgRetype,
      ImagePickerView ipvRefund, ImagePickerView ipvStore, TitleView title,
      TextView tvCreateReasonsForReturn, TextView tvCreateTime, TextView tvOrderCode,
      TextView tvOrderPrice, TextView tvRetype, TextView tvSave, TextView tvStoreName,
      TextView tvTkType, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acRefundImg = acRefundImg;
    this.etDes = etDes;
    this.etRepeat = etRepeat;
    this.imgRetype = imgRetype;
    this.ipvRefund = ipvRefund;
    this.ipvStore = ipvStore;
    this.title = title;
    this.tvCreateReasonsForReturn = tvCreateReasonsForReturn;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderPrice = tvOrderPrice;
    this.tvRetype = tvRetype;
    this.tvSave = tvSave;
    this.tvStoreName = tvStoreName;
    this.tvTkType = tvTkType;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static AcRefundPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set app-wide through DataBindingUtil, and it may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcRefundPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only if the library maps R.layout.ac_refund_post to this type or a
    // subclass of it; otherwise a ClassCastException is thrown here.
    return (AcRefundPostBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_refund_post, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcRefundPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcRefundPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the top view is returned detached, and the layout
    // params in its XML are not applied to any container.
    return (AcRefundPostBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_refund_post, null, false, bindingComponent);
  }

  public static AcRefundPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcRefundPostBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcRefundPostBinding)bind(bindingComponent, view, R.layout.ac_refund_post);
  }
}
