/*
 * Exposes the seven TextViews of the evaluation_complaints_main layout as final public fields,
 * with static inflate and bind entry points. All inflate overloads end in DataBindingUtil.inflate
 * with R.layout.evaluation_complaints_main, and all bind overloads end in ViewDataBinding.bind
 * with the same id. Versions without a component use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass chooses which mapped view goes to each constructor parameter.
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

/**
 * Holds a reference to every view with an id in the evaluation_complaints_main layout.
 */
public abstract class EvaluationComplaintsMainBinding extends ViewDataBinding {
  /**
   * The two tvFlowQsrt fields sort before the five tvFlowRt fields because "Q" comes before "R",
   * and that fixes their position in the constructor.
   */
  @NonNull
  public final TextView tvFlowQsrtJyxsze;

  @NonNull
  public final TextView tvFlowQsrtZcje;

  @NonNull
  public final TextView tvFlowRtDpwz;

  @NonNull
  public final TextView tvFlowRtJyxsze;

  @NonNull
  public final TextView tvFlowRtLjts;

  @NonNull
  public final TextView tvFlowRtTsl;

  @NonNull
  public final TextView tvFlowRtZcje;

  /**
   * Views are passed in field order, which is alphabetical.
   */
  protected EvaluationComplaintsMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvFlowQsrtJyxsze, TextView tvFlowQsrtZcje,
      TextView tvFlowRtDpwz, TextView tvFlowRtJyxsze, TextView tvFlowRtLjts, TextView tvFlowRtTsl,
      TextView tvFlowRtZcje) {
    // Each reference is stored once, after the base constructor, and is never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlowQsrtJyxsze = tvFlowQsrtJyxsze;
    this.tvFlowQsrtZcje = tvFlowQsrtZcje;
    this.tvFlowRtDpwz = tvFlowRtDpwz;
    this.tvFlowRtJyxsze = tvFlowRtJyxsze;
    this.tvFlowRtLjts = tvFlowRtLjts;
    this.tvFlowRtTsl = tvFlowRtTsl;
    this.tvFlowRtZcje = tvFlowRtZcje;
  }

  /**
   * Inflates into an optional parent; attaching happens only when attachToRoot is true and root is
   * non-null.
   */
  @NonNull
  public static EvaluationComplaintsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvaluationComplaintsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvaluationComplaintsMainBinding>inflate(inflater, R.layout.evaluation_complaints_main, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses no parent and does not attach, so the caller must place the returned root view.
   */
  @NonNull
  public static EvaluationComplaintsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvaluationComplaintsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvaluationComplaintsMainBinding>inflate(inflater, R.layout.evaluation_complaints_main, null, false, bindingComponent);
  }

  /**
   * Binds an existing view from this layout rather than inflating new views.
   */
  public static EvaluationComplaintsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvaluationComplaintsMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (EvaluationComplaintsMainBinding)bind(bindingComponent, view, R.layout.evaluation_complaints_main);
  }
}
