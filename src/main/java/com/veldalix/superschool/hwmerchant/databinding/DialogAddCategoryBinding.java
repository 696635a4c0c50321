/*
 * Exposes seven views of the dialog_add_category layout as final fields: a LinearLayout, two
 * EditTexts and four TextViews. Static factories either inflate the layout or wrap a view already
 * inflated from it. All of them go through DataBindingUtil, which constructs the concrete subclass
 * that passes the views into the protected constructor. When no DataBindingComponent is given,
 * DataBindingUtil.getDefaultComponent() is used instead.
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
 * Holds a reference to every view with an id in the dialog_add_category layout.
 */
public abstract class DialogAddCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected DialogAddCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clCode, EditText etCode, EditText etName,
      TextView tvCancle, TextView tvGetcode, TextView tvOk, TextView tvTitle) {
    // etCode and etName share a type, as do the four TextViews, so the parameter order alone keeps
    // each field tied to the right view.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCode = clCode;
    this.etCode = etCode;
    this.etName = etName;
    this.tvCancle = tvCancle;
    this.tvGetcode = tvGetcode;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Attaches the inflated tree to root only when attachToRoot is true; a non-null root still
    // shapes the layout params.
    return DataBindingUtil.<DialogAddCategoryBinding>inflate(inflater, R.layout.dialog_add_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must insert the returned root
    // view.
    return DataBindingUtil.<DialogAddCategoryBinding>inflate(inflater, R.layout.dialog_add_category, null, false, bindingComponent);
  }

  public static DialogAddCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Works on a view already inflated from this layout and casts the generic binding result.
    return (DialogAddCategoryBinding)bind(bindingComponent, view, R.layout.dialog_add_category);
  }
}
