/*
 * Gives typed, non-null handles to each view with an id in the activity_business_statistiss
 * layout, plus static factories that produce them. The inflate overloads parse the layout through
 * DataBindingUtil, while the bind overloads wrap a view tree that was already inflated from that
 * layout. Each overload without a DataBindingComponent argument passes
 * DataBindingUtil.getDefaultComponent() to its fuller sibling, so there is one real code path per
 * kind. The abstract class only stores what its constructor receives; a concrete subclass finds
 * the views in the tree and passes them in the constructor's fixed parameter order, after which
 * callers read the public final fields.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.widget.DecimalLineView;

import com.veldalix.super_base.widget.PSTextView;

/**
 * Inherits root handling and the rebind scheduling from ViewDataBinding; because every view field
 * is final, a subclass must supply all of them at construction and none can be swapped later.
 */
public abstract class ActivityBusinessStatistissBinding extends ViewDataBinding {
    /**
     * Fields run in alphabetical order of name regardless of widget type, and the constructor
     * lists its view parameters in that same order.
     */
    @NonNull
    public final ConstraintLayout clPurse;
    /**
     * Declared as the DecimalLineView widget type, so callers can use that class's own methods on
     * it without a cast.
     */
    @NonNull
    public final DecimalLineView lineChart;
    /**
     * Each linearAbs* layout shares its name suffix with a tvAbs* view and a tvAbs*Title view,
     * giving twelve such triples; renaming an id in the layout renames only that one field.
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
    public final LinearLayout linearAbsTkdd;
    @NonNull
    public final LinearLayout linearAbsTsdd;
    @NonNull
    public final LinearLayout linearAbsXse;
    @NonNull
    public final LinearLayout linearAbsYxdd;
    /**
     * The llAbs* layouts form a second family, each keyed by a suffix such as Date, Manage, Older,
     * Pay or Real, and they have no Title partner.
     */
    @NonNull
    public final LinearLayout llAbsDate;
    @NonNull
    public final LinearLayout llAbsManage;
    @NonNull
    public final LinearLayout llAbsOlder;
    @NonNull
    public final LinearLayout llAbsPay;
    @NonNull
    public final LinearLayout llAbsReal;
    /**
     * Views ending in Title pair with the view of the same stem, for example tvAbsXse with
     * tvAbsXseTitle, so a maintainer can address the value and its heading separately.
     */
    @NonNull
    public final TextView tvAbsDate;
    @NonNull
    public final TextView tvAbsDbf;
    @NonNull
    public final TextView tvAbsDbfTitle;
    @NonNull
    public final TextView tvAbsJysr;
    @NonNull
    public final TextView tvAbsJysrTitle;
    @NonNull
    public final TextView tvAbsOlderNum;
    @NonNull
    public final TextView tvAbsOtherBtptqs;
    @NonNull
    public final TextView tvAbsOtherBtptqsTitle;
    @NonNull
    public final TextView tvAbsOtherPtf;
    @NonNull
    public final TextView tvAbsOtherPtfTitle;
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
    public final TextView tvAbsTkdd;
    @NonNull
    public final TextView tvAbsTkddTitle;
    @NonNull
    public final TextView tvAbsTotalMoney;
    @NonNull
    public final TextView tvAbsTsdd;
    @NonNull
    public final TextView tvAbsTsddTitle;
    @NonNull
    public final TextView tvAbsXse;
    @NonNull
    public final TextView tvAbsXseTitle;
    @NonNull
    public final TextView tvAbsYxdd;
    @NonNull
    public final TextView tvAbsYxddTitle;
    /**
     * Typed as PSTextView from the super_base widget package rather than TextView, so that
     * subclass's extra API is reachable without a cast.
     */
    @NonNull
    public final PSTextView tvPromotionItemDelete;
    @NonNull
    public final TextView tvSpIntroduction;
    @NonNull
    public final TextView tvSpKyye;
    @NonNull
    public final TextView tvSpLjddnumber;
    @NonNull
    public final TextView tvSpTitle;

    /**
     * Takes 53 view arguments after the three framework arguments, and they are matched only by
     * position; two arguments of the same type in swapped places still compile but bind each field
     * to the wrong view.
     */
    protected ActivityBusinessStatistissBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                ConstraintLayout clPurse, DecimalLineView lineChart, LinearLayout linearAbsDbf, LinearLayout linearAbsJysr, LinearLayout linearAbsOtherBtptqs, LinearLayout linearAbsOtherPtf, LinearLayout linearAbsPsf, LinearLayout linearAbsPtbt, LinearLayout linearAbsPtf, LinearLayout linearAbsPtyhj, LinearLayout linearAbsTkdd, LinearLayout linearAbsTsdd, LinearLayout linearAbsXse, LinearLayout linearAbsYxdd, LinearLayout llAbsDate, LinearLayout llAbsManage, LinearLayout llAbsOlder, LinearLayout llAbsPay, LinearLayout llAbsReal, TextView tvAbsDate, TextView tvAbsDbf, TextView tvAbsDbfTitle, TextView tvAbsJysr, TextView tvAbsJysrTitle, TextView tvAbsOlderNum, TextView tvAbsOtherBtptqs, TextView tvAbsOtherBtptqsTitle, TextView tvAbsOtherPtf, TextView tvAbsOtherPtfTitle, TextView tvAbsPayMoney, TextView tvAbsPsf, TextView tvAbsPsfTitle, TextView tvAbsPtbt, TextView tvAbsPtbtTitle, TextView tvAbsPtf, TextView tvAbsPtfTitle, TextView tvAbsPtyhj, TextView tvAbsPtyhjTitle, TextView tvAbsSjMoney, TextView tvAbsTkdd, TextView tvAbsTkddTitle, TextView tvAbsTotalMoney, TextView tvAbsTsdd, TextView tvAbsTsddTitle, TextView tvAbsXse, TextView tvAbsXseTitle, TextView tvAbsYxdd, TextView tvAbsYxddTitle, PSTextView tvPromotionItemDelete, TextView tvSpIntroduction, TextView tvSpKyye, TextView tvSpLjddnumber, TextView tvSpTitle) {
        // The ViewDataBinding constructor must run before any field is assigned, as Java requires
        // of a super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPurse = clPurse;
        this.lineChart = lineChart;
        this.linearAbsDbf = linearAbsDbf;
        this.linearAbsJysr = linearAbsJysr;
        this.linearAbsOtherBtptqs = linearAbsOtherBtptqs;
        this.linearAbsOtherPtf = linearAbsOtherPtf;
        this.linearAbsPsf = linearAbsPsf;
        this.linearAbsPtbt = linearAbsPtbt;
        this.linearAbsPtf = linearAbsPtf;
        this.linearAbsPtyhj = linearAbsPtyhj;
        this.linearAbsTkdd = linearAbsTkdd;
        this.linearAbsTsdd = linearAbsTsdd;
        this.linearAbsXse = linearAbsXse;
        this.linearAbsYxdd = linearAbsYxdd;
        this.llAbsDate = llAbsDate;
        this.llAbsManage = llAbsManage;
        this.llAbsOlder = llAbsOlder;
        this.llAbsPay = llAbsPay;
        this.llAbsReal = llAbsReal;
        this.tvAbsDate = tvAbsDate;
        this.tvAbsDbf = tvAbsDbf;
        this.tvAbsDbfTitle = tvAbsDbfTitle;
        this.tvAbsJysr = tvAbsJysr;
        this.tvAbsJysrTitle = tvAbsJysrTitle;
        this.tvAbsOlderNum = tvAbsOlderNum;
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
        this.tvAbsTkdd = tvAbsTkdd;
        this.tvAbsTkddTitle = tvAbsTkddTitle;
        this.tvAbsTotalMoney = tvAbsTotalMoney;
        this.tvAbsTsdd = tvAbsTsdd;
        this.tvAbsTsddTitle = tvAbsTsddTitle;
        this.tvAbsXse = tvAbsXse;
        this.tvAbsXseTitle = tvAbsXseTitle;
        this.tvAbsYxdd = tvAbsYxdd;
        this.tvAbsYxddTitle = tvAbsYxddTitle;
        this.tvPromotionItemDelete = tvPromotionItemDelete;
        this.tvSpIntroduction = tvSpIntroduction;
        this.tvSpKyye = tvSpKyye;
        this.tvSpLjddnumber = tvSpLjddnumber;
        this.tvSpTitle = tvSpTitle;
    }

    /**
     * Shortcut for the four-argument overload using the default binding component.
     */
    @NonNull
    public static ActivityBusinessStatistissBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read at each call, so a component set on DataBindingUtil
        // earlier applies to views inflated afterwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters for the returned tree.
     */
    @NonNull
    public static ActivityBusinessStatistissBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil.inflate returns the generic ViewDataBinding
        // type for this layout id.
        return (ActivityBusinessStatistissBinding)DataBindingUtil.<ActivityBusinessStatistissBinding>inflate(inflater, R.layout.activity_business_statistiss, root, attachToRoot, bindingComponent);
    }
    /**
     * Shortcut for the two-argument overload using the default binding component.
     */
    @NonNull
    public static ActivityBusinessStatistissBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
     * hierarchy or hand it to setContentView itself.
     */
    @NonNull
    public static ActivityBusinessStatistissBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBusinessStatistissBinding)DataBindingUtil.<ActivityBusinessStatistissBinding>inflate(inflater, R.layout.activity_business_statistiss, null, false, bindingComponent);
    }
    public static ActivityBusinessStatistissBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessStatistissBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's protected static bind with the layout id, then narrows
        // the result to this type.
        return (ActivityBusinessStatistissBinding)bind(bindingComponent, view, R.layout.activity_business_statistiss);
    }
}
