/*
 * Gives typed access to the eleven views of the ac_login layout: four EditTexts, two LinearLayouts
 * and five TextViews. Overloads lacking a DataBindingComponent substitute
 * DataBindingUtil.getDefaultComponent() and forward. Each inflate call therefore reaches
 * DataBindingUtil with R.layout.ac_login and gets back the concrete subclass, and bind does the
 * same for an already inflated view. Reading input or wiring clicks is left to the caller through
 * the public fields.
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

public abstract class AcLoginBinding extends ViewDataBinding {
  /**
   * Each field is assigned once from the subclass constructor and never reassigned.
   */
  @NonNull
  public final EditText etAccount;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final EditText etDlphone;
  @NonNull
  public final EditText etPwd;
  @NonNull
  public final LinearLayout linearLoging;
  @NonNull
  public final LinearLayout linearLoging1;
  @NonNull
  public final TextView tvForgetPwd;
  @NonNull
  public final TextView tvGetVerificationCode;
  @NonNull
  public final TextView tvLogin;
  @NonNull
  public final TextView tvRegisterStore;
  @NonNull
  public final TextView tvVerificationCodeLogin;

  /**
   * Parameters run in alphabetical order of field name (etAccount, etCode, etDlphone, etPwd and so
   * on). A subclass must match this order rather than the order of the ids.
   */
  protected AcLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etCode, EditText etDlphone, EditText etPwd,
      LinearLayout linearLoging, LinearLayout linearLoging1, TextView tvForgetPwd,
      TextView tvGetVerificationCode, TextView tvLogin, TextView tvRegisterStore,
      TextView tvVerificationCodeLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etDlphone = etDlphone;
    this.etPwd = etPwd;
    this.linearLoging = linearLoging;
    this.linearLoging1 = linearLoging1;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvLogin = tvLogin;
    this.tvRegisterStore = tvRegisterStore;
    this.tvVerificationCodeLogin = tvVerificationCodeLogin;
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only when DataBindingUtil returns a binding for R.layout.ac_login.
    return (AcLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the root is returned detached for the caller to place.
    return (AcLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_login, null, false, bindingComponent);
  }

  public static AcLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from R.layout.ac_login; the cast assumes that layout.
    return (AcLoginBinding)bind(bindingComponent, view, R.layout.ac_login);
  }
}
