/*
 * Exposes the thirty-eight views with ids in the flow_reconciliation_main layout, nine
 * LinearLayouts and twenty-nine TextViews, as final public fields, with static inflate and bind
 * entry points. Inflate overloads reach DataBindingUtil.inflate with
 * R.layout.flow_reconciliation_main, and bind overloads reach ViewDataBinding.bind with that id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * maps the view tree and supplies every view through the protected constructor, whose parameter
 * order must match the field order.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;

/**
 * Holds a reference to every view with an id in the flow_reconciliation_main layout.
 */
public abstract class FlowReconciliationMainBinding extends ViewDataBinding {
  /**
   * The LinearLayout fields come first because "linear" sorts before "tv". Each of the nine has
   * two TextViews with the same suffix, one of them ending in Title; for example, linearAbsDbf
   * goes with tvAbsDbf and tvAbsDbfTitle.
   */
  @NonNull
  public final LinearLayout linearAbsDbf;

  @NonNull
  public final LinearLayout linearAbsJysr;

  @NonNull
  public final LinearLayout linearAbsOtherBtptqs;

  @NonNull
  public final LinearLayout linearAbsOtherPtf;

  @NonNull
  public final LinearLayout linearAbsPsf;

  @NonNull
  public final LinearLayout linearAbsPtbt;

  @NonNull
  public final LinearLayout linearAbsPtf;

  @NonNull
  public final LinearLayout linearAbsPtyhj;

  @NonNull
  public final LinearLayout linearAbsXse;

  /**
   * From here on the TextViews run in alphabetical order, so a value field such as tvAbsDbf sorts
   * just before its tvAbsDbfTitle.
   */
  @NonNull
  public final TextView tvAbsDbf;

  @NonNull
  public final TextView tvAbsDbfTitle;

  @NonNull
  public final TextView tvAbsJysr;

  @NonNull
  public final TextView tvAbsJysrTitle;

  @NonNull
  public final TextView tvAbsOtherBtptqs;

  @NonNull
  public final TextView tvAbsOtherBtptqsTitle;

  @NonNull
  public final TextView tvAbsOtherPtf;

  @NonNull
  public final TextView tvAbsOtherPtfTitle;

  /**
   * tvAbsPayMoney, like tvAbsSjMoney and tvAbsTotalMoney, has no matching LinearLayout or Title
   * field.
   */
  @NonNull
  public final TextView tvAbsPayMoney;

  @NonNull
  public final TextView tvAbsPsf;

  @NonNull
  public final TextView tvAbsPsfTitle;

  @NonNull
  public final TextView tvAbsPtbt;

  @NonNull
  public final TextView tvAbsPtbtTitle;

  @NonNull
  public final TextView tvAbsPtf;

  @NonNull
  public final TextView tvAbsPtfTitle;

  @NonNull
  public final TextView tvAbsPtyhj;

  @NonNull
  public final TextView tvAbsPtyhjTitle;

  @NonNull
  public final TextView tvAbsSjMoney;

  @NonNull
  public final TextView tvAbsTotalMoney;

  @NonNull
  public final TextView tvAbsXse;

  @NonNull
  public final TextView tvAbsXseTitle;

  /**
   * The seven tvFlowRt fields follow all the tvAbs fields because "F" sorts after "A".
   */
  @NonNull
  public final TextView tvFlowRtJysr;

  @NonNull
  public final TextView tvFlowRtJyxsze;

  @NonNull
  public final TextView tvFlowRtPtbt;

  @NonNull
  public final TextView tvFlowRtPtzf;

  @NonNull
  public final TextView tvFlowRtTxje;

  @NonNull
  public final TextView tvFlowRtZcje;

  @NonNull
  public final TextView tvFlowRtZhsr;

  /**
   * This is the last field alphabetically, so it is also the last constructor parameter.
   */
  @NonNull
  public final TextView tvPromotionItemDate;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected FlowReconciliationMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearAbsDbf, LinearLayout linearAbsJysr,
      LinearLayout linearAbsOtherBtptqs, LinearLayout linearAbsOtherPtf, LinearLayout linearAbsPsf,
      LinearLayout linearAbsPtbt, LinearLayout linearAbsPtf, LinearLayout linearAbsPtyhj,
      LinearLayout linearAbsXse, TextView tvAbsDbf, TextView tvAbsDbfTitle, TextView tvAbsJysr,
      TextView tvAbsJysrTitle, TextView tvAbsOtherBtptqs, TextView tvAbsOtherBtptqsTitle,
      TextView tvAbsOtherPtf, TextView tvAbsOtherPtfTitle, TextView tvAbsPayMoney,
      TextView tvAbsPsf, TextView tvAbsPsfTitle, TextView tvAbsPtbt, TextView tvAbsPtbtTitle,
      TextView tvAbsPtf, TextView tvAbsPtfTitle, TextView tvAbsPtyhj, TextView tvAbsPtyhjTitle,
      TextView tvAbsSjMoney, TextView tvAbsTotalMoney, TextView tvAbsXse, TextView tvAbsXseTitle,
      TextView tvFlowRtJysr, TextView tvFlowRtJyxsze, TextView tvFlowRtPtbt, TextView tvFlowRtPtzf,
      TextView tvFlowRtTxje, TextView tvFlowRtZcje, TextView tvFlowRtZhsr,
      TextView tvPromotionItemDate) {
    // Thirty-eight view parameters follow the three base arguments. Inserting or removing one
    // shifts every later argument, so the subclass's argument list has to change with it, or views
    // land in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAbsDbf = linearAbsDbf;
    this.linearAbsJysr = linearAbsJysr;
    this.linearAbsOtherBtptqs = linearAbsOtherBtptqs;
    this.linearAbsOtherPtf = linearAbsOtherPtf;
    this.linearAbsPsf = linearAbsPsf;
    this.linearAbsPtbt = linearAbsPtbt;
    this.linearAbsPtf = linearAbsPtf;
    this.linearAbsPtyhj = linearAbsPtyhj;
    this.linearAbsXse = linearAbsXse;
    this.tvAbsDbf = tvAbsDbf;
    this.tvAbsDbfTitle = tvAbsDbfTitle;
    this.tvAbsJysr = tvAbsJysr;
    this.tvAbsJysrTitle = tvAbsJysrTitle;
    this.tvAbsOtherBtptqs = tvAbsOtherBtptqs;
    this.tvAbsOtherBtptqsTitle = tvAbsOtherBtptqsTitle;
    this.tvAbsOtherPtf = tvAbsOtherPtf;
    this.tvAbsOtherPtfTitle = tvAbsOtherPtfTitle;
    this.tvAbsPayMoney = tvAbsPayMoney;
    this.tvAbsPsf = tvAbsPsf;
    this.tvAbsPsfTitle = tvAbsPsfTitle;
    this.tvAbsPtbt = tvAbsPtbt;
    this.tvAbsPtbtTitle = tvAbsPtbtTitle;
    this.tvAbsPtf = tvAbsPtf;
    this.tvAbsPtfTitle = tvAbsPtfTitle;
    this.tvAbsPtyhj = tvAbsPtyhj;
    this.tvAbsPtyhjTitle = tvAbsPtyhjTitle;
    this.tvAbsSjMoney = tvAbsSjMoney;
    this.tvAbsTotalMoney = tvAbsTotalMoney;
    this.tvAbsXse = tvAbsXse;
    this.tvAbsXseTitle = tvAbsXseTitle;
    this.tvFlowRtJysr = tvFlowRtJysr;
    this.tvFlowRtJyxsze = tvFlowRtJyxsze;
    this.tvFlowRtPtbt = tvFlowRtPtbt;
    this.tvFlowRtPtzf = tvFlowRtPtzf;
    this.tvFlowRtTxje = tvFlowRtTxje;
    this.tvFlowRtZcje = tvFlowRtZcje;
    this.tvFlowRtZhsr = tvFlowRtZhsr;
    this.tvPromotionItemDate = tvPromotionItemDate;
  }

  /**
   * Inflates into an optional parent; with a null root nothing is attached, whatever attachToRoot
   * says.
   */
  @NonNull
  public static FlowReconciliationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so that the binding class registered for flow_reconciliation_main is the
   * one created.
   */
  @NonNull
  public static FlowReconciliationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FlowReconciliationMainBinding>inflate(inflater, R.layout.flow_reconciliation_main, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached, with no parent, so the caller must place the returned root view.
   */
  @NonNull
  public static FlowReconciliationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowReconciliationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FlowReconciliationMainBinding>inflate(inflater, R.layout.flow_reconciliation_main, null, false, bindingComponent);
  }

  /**
   * Wraps views already inflated from flow_reconciliation_main instead of creating them.
   */
  public static FlowReconciliationMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view belongs to the layout whose id is passed alongside it.
   */
  public static FlowReconciliationMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FlowReconciliationMainBinding)bind(bindingComponent, view, R.layout.flow_reconciliation_main);
  }
}
