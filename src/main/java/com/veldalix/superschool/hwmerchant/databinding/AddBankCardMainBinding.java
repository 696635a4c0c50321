/*
 * Declares the binding for add_bank_card_main: seventeen public view references taken from the
 * layout, and static factories that inflate or wrap it. The overloads that take no component
 * delegate with DataBindingUtil.getDefaultComponent(), and they all reach DataBindingUtil.inflate
 * or bind with R.layout.add_bank_card_main. The concrete subclass fills the fields once through
 * the protected constructor, and after that they never change.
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

/**
 * Holds a reference to every view with an id in the add_bank_card_main layout.
 */
public abstract class AddBankCardMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDiscountAccountHolder;

  /**
   * Typed as TextView despite its prefix, so it offers only TextView methods.
   */
  @NonNull
  public final TextView etDiscountAddType;

  /**
   * Also a TextView, not an EditText.
   */
  @NonNull
  public final TextView etDiscountBankAccount;

  @NonNull
  public final EditText etDiscountBranchName;

  @NonNull
  public final EditText etDiscountConfirmNewps;

  @NonNull
  public final EditText etDiscountYjprice;

  @NonNull
  public final EditText etDiscountZfbAdmin;

  @NonNull
  public final EditText etDiscountZfbName;

  @NonNull
  public final LinearLayout llDiscountConfirmNewps;

  @NonNull
  public final LinearLayout llDiscountZfbAdmin;

  @NonNull
  public final LinearLayout llDiscountZfbName;

  @NonNull
  public final LinearLayout llPayeeBank;

  @NonNull
  public final LinearLayout llPayeeName;

  @NonNull
  public final LinearLayout llPayeeSubBank;

  /**
   * Typed as EditText despite its prefix.
   */
  @NonNull
  public final EditText tvLogingApName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUpGetcode;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected AddBankCardMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etDiscountAccountHolder, TextView etDiscountAddType,
      TextView etDiscountBankAccount, EditText etDiscountBranchName,
      EditText etDiscountConfirmNewps, EditText etDiscountYjprice, EditText etDiscountZfbAdmin,
      EditText etDiscountZfbName, LinearLayout llDiscountConfirmNewps,
      LinearLayout llDiscountZfbAdmin, LinearLayout llDiscountZfbName, LinearLayout llPayeeBank,
      LinearLayout llPayeeName, LinearLayout llPayeeSubBank, EditText tvLogingApName,
      TextView tvSave, TextView tvUpGetcode) {
    // _localFieldCount is the number of observable fields the base class watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDiscountAccountHolder = etDiscountAccountHolder;
    this.etDiscountAddType = etDiscountAddType;
    this.etDiscountBankAccount = etDiscountBankAccount;
    this.etDiscountBranchName = etDiscountBranchName;
    this.etDiscountConfirmNewps = etDiscountConfirmNewps;
    this.etDiscountYjprice = etDiscountYjprice;
    this.etDiscountZfbAdmin = etDiscountZfbAdmin;
    this.etDiscountZfbName = etDiscountZfbName;
    this.llDiscountConfirmNewps = llDiscountConfirmNewps;
    this.llDiscountZfbAdmin = llDiscountZfbAdmin;
    this.llDiscountZfbName = llDiscountZfbName;
    this.llPayeeBank = llPayeeBank;
    this.llPayeeName = llPayeeName;
    this.llPayeeSubBank = llPayeeSubBank;
    this.tvLogingApName = tvLogingApName;
    this.tvSave = tvSave;
    this.tvUpGetcode = tvUpGetcode;
  }

  @NonNull
  public static AddBankCardMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is used when the caller has no custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddBankCardMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The type argument lets the returned binding be typed as this class without an explicit cast.
    // With attachToRoot false, root only supplies layout params.
    return DataBindingUtil.<AddBankCardMainBinding>inflate(inflater, R.layout.add_bank_card_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddBankCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddBankCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false creates a detached view hierarchy.
    return DataBindingUtil.<AddBankCardMainBinding>inflate(inflater, R.layout.add_bank_card_main, null, false, bindingComponent);
  }

  public static AddBankCardMainBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddBankCardMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the library choose the binding class that matches the view.
    return (AddBankCardMainBinding)bind(bindingComponent, view, R.layout.add_bank_card_main);
  }
}
