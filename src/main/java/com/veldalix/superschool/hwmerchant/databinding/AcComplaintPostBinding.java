/*
 * Gives typed access to the ac_complaint_post layout and exposes fourteen id'd children as final
 * fields: two EditTexts, a RecyclerView, a TitleView and ten TextViews. The protected constructor
 * only stores the views a subclass passes in. The static overloads create a binding: inflate
 * builds a new tree and bind wraps an existing one. Each shorter overload fills in the default
 * DataBindingComponent and calls the fuller one.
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
import android.widget.TextView;

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

public abstract class AcComplaintPostBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrice;
  @NonNull
  public final EditText etRepeat;
  @NonNull
  public final RecyclerView rvPhoto;
  @NonNull
  public final TitleView title;
  @NonNull
  public final TextView tvBack;
  @NonNull
  public final TextView tvCreateTime;
  @NonNull
  public final TextView tvDes;
  @NonNull
  public final TextView tvOrderCode;
  @NonNull
  public final TextView tvQuestion;
  @NonNull
  public final TextView tvRetype;
  @NonNull
  public final TextView tvSave;
  @NonNull
  public final TextView tvStoreName;
  @NonNull
  public final TextView tvTel;
  @NonNull
  public final TextView tvUsername;

  /**
   * The fourteen parameters follow the alphabetical order of the field names, which is not the
   * layout order. Ten of them are TextViews, so a misplaced argument among those would still
   * compile and would leave a field pointing at the wrong view.
   */
  protected AcComplaintPostBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etPrice, EditText etRepeat, RecyclerView rvPhoto, TitleView title, TextView tvBack,
      TextView tvCreateTime, TextView tvDes, TextView tvOrderCode, TextView tvQuestion,
      TextView tvRetype, TextView tvSave, TextView tvStoreName, TextView tvTel, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrice = etPrice;
    this.etRepeat = etRepeat;
    this.rvPhoto = rvPhoto;
    this.title = title;
    this.tvBack = tvBack;
    this.tvCreateTime = tvCreateTime;
    this.tvDes = tvDes;
    this.tvOrderCode = tvOrderCode;
    this.tvQuestion = tvQuestion;
    this.tvRetype = tvRetype;
    this.tvSave = tvSave;
    this.tvStoreName = tvStoreName;
    this.tvTel = tvTel;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static AcComplaintPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component as it is at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcComplaintPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root gives layout params, and it also becomes the parent when attachToRoot is true. The cast
    // relies on ac_complaint_post being tied to this type.
    return (AcComplaintPostBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_complaint_post, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcComplaintPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcComplaintPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing null and false yields a detached tree, so the caller must add getRoot() to a
    // container.
    return (AcComplaintPostBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_complaint_post, null, false, bindingComponent);
  }

  public static AcComplaintPostBinding bind(@NonNull View view) {
    // Wraps an existing view using the current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcComplaintPostBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an ac_complaint_post tree, or the library cannot tie it to this
    // layout.
    return (AcComplaintPostBinding)bind(bindingComponent, view, R.layout.ac_complaint_post);
  }
}
