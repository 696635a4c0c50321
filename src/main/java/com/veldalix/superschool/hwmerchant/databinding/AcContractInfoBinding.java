/*
 * Gives typed access to the nine text views of R.layout.ac_contract_info, either by inflating that
 * layout or by binding a view that already shows it. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its sibling. All paths therefore reach
 * DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id.
 * AcContractInfoBindingImpl locates the views and hands them to the constructor.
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
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;

public abstract class AcContractInfoBinding extends ViewDataBinding {
  /**
   * The fields are final and set once in the constructor, so callers read views directly, with no
   * lookup by id.
   */
  @NonNull
  public final TextView tvContractContent;
  @NonNull
  public final TextView tvContractDes;
  @NonNull
  public final TextView tvContractName;
  @NonNull
  public final TextView tvContractNumber;
  @NonNull
  public final TextView tvContractState;
  @NonNull
  public final TextView tvSignTime;
  @NonNull
  public final TextView tvStoreName;
  @NonNull
  public final TextView tvTimeEnd;
  @NonNull
  public final TextView tvTimeStart;

  /**
   * The parameter order, alphabetical by field name, must match the order in which
   * AcContractInfoBindingImpl casts its bindings array, or the fields get the wrong views.
   */
  protected AcContractInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvContractContent, TextView tvContractDes, TextView tvContractName,
      TextView tvContractNumber, TextView tvContractState, TextView tvSignTime, TextView tvStoreName,
      TextView tvTimeEnd, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContractContent = tvContractContent;
    this.tvContractDes = tvContractDes;
    this.tvContractName = tvContractName;
    this.tvContractNumber = tvContractNumber;
    this.tvContractState = tvContractState;
    this.tvSignTime = tvSignTime;
    this.tvStoreName = tvStoreName;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @NonNull
  public static AcContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are passed through unchanged, so attaching follows LayoutInflater rules.
   */
  @NonNull
  public static AcContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcContractInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_contract_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static AcContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcContractInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.ac_contract_info, null, false, bindingComponent);
  }

  public static AcContractInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated ac_contract_info root instead of inflating a new one.
   */
  public static AcContractInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (AcContractInfoBinding)bind(bindingComponent, view, R.layout.ac_contract_info);
  }
}
