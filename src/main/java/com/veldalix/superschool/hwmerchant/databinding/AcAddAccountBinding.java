/*
 * Gives typed access to the ten id'd views of the ac_add_account layout (text inputs, two radio
 * buttons, two texts, an image and the title bar) and the standard ways to get an instance. Every
 * inflate overload ends in DataBindingUtil.inflate with R.layout.ac_add_account, using the default
 * DataBindingComponent when none is passed; the bind overloads attach to a view already inflated
 * from that layout. The subclass fills the final view fields once through the protected
 * constructor, so they stay fixed for the binding's lifetime.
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
import android.widget.RadioButton;
import android.widget.TextView;

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

public abstract class AcAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;
  @NonNull
  public final EditText etName;
  @NonNull
  public final EditText etNumber;
  @NonNull
  public final EditText etTel;
  @NonNull
  public final ImageView ivLogo;
  @NonNull
  public final RadioButton rbMan;
  @NonNull
  public final RadioButton rbWoman;
  @NonNull
  public final TitleView title;
  @NonNull
  public final TextView tvEndTime;
  @NonNull
  public final TextView tvInTime;

  /**
   * Reached only from the subclass, which passes views it found in the inflated tree;
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
   */
  protected AcAddAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etIdCard, EditText etName, EditText etNumber, EditText etTel, ImageView ivLogo,
      RadioButton rbMan, RadioButton rbWoman, TitleView title, TextView tvEndTime, TextView tvInTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etTel = etTel;
    this.ivLogo = ivLogo;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.title = title;
    this.tvEndTime = tvEndTime;
    this.tvInTime = tvInTime;
  }

  @NonNull
  public static AcAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class from the layout id, so this cast relies on
    // ac_add_account being mapped to this type.
    return (AcAddAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_add_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the view is inflated detached and the root's layout_
    // attributes are not turned into LayoutParams until the caller adds it to a parent.
    return (AcAddAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_add_account, null, false, bindingComponent);
  }

  public static AcAddAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcAddAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from ac_add_account, since the base bind looks up the binding by this
    // layout id.
    return (AcAddAccountBinding)bind(bindingComponent, view, R.layout.ac_add_account);
  }
}
