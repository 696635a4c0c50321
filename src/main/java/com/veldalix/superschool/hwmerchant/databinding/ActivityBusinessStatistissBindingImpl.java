/*
 * Concrete binding for activity_business_statistiss that finds the layout's views once and
 * implements the rebinding hooks for a layout with no variables and no binding expressions.
 * sViewsWithIds maps view ids to slots in the array that mapBindings fills in one walk of the
 * tree; slot 0 holds the root LinearLayout, which has no entry. The private constructor casts each
 * slot into the parent constructor's parameter order, clears the root tag, records this binding on
 * the root and calls invalidateAll. Dirty flags are the only mutable state; they are set and
 * cleared under the object lock, and executeBindings merely resets them because nothing is bound.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

/**
 * Only the public constructor is callable from outside; it delegates to the private one after the
 * view search.
 */
public class ActivityBusinessStatistissBindingImpl extends ActivityBusinessStatistissBinding  {

    /**
     * Null because the layout declares no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are indexes into the bindings array; for example
     * R.id.line_chart maps to 53, so bindings[53] becomes the lineChart field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards, by mapBindings in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes run from 1 to 53 with no gaps and no repeats, which fits the array size of 54
        // passed to mapBindings; adding a view means a new index and a larger size.
        sViewsWithIds.put(R.id.cl_purse, 1);
        sViewsWithIds.put(R.id.tv_sp_title, 2);
        sViewsWithIds.put(R.id.tv_sp_introduction, 3);
        sViewsWithIds.put(R.id.tv_sp_kyye, 4);
        sViewsWithIds.put(R.id.tv_sp_ljddnumber, 5);
        sViewsWithIds.put(R.id.tv_promotion_item_delete, 6);
        sViewsWithIds.put(R.id.ll_abs_date, 7);
        sViewsWithIds.put(R.id.tv_abs_date, 8);
        sViewsWithIds.put(R.id.ll_abs_manage, 9);
        sViewsWithIds.put(R.id.tv_abs_total_money, 10);
        sViewsWithIds.put(R.id.linear_abs_xse, 11);
        sViewsWithIds.put(R.id.tv_abs_xse, 12);
        sViewsWithIds.put(R.id.tv_abs_xse_title, 13);
        sViewsWithIds.put(R.id.linear_abs_psf, 14);
        sViewsWithIds.put(R.id.tv_abs_psf, 15);
        sViewsWithIds.put(R.id.tv_abs_psf_title, 16);
        sViewsWithIds.put(R.id.linear_abs_dbf, 17);
        sViewsWithIds.put(R.id.tv_abs_dbf, 18);
        sViewsWithIds.put(R.id.tv_abs_dbf_title, 19);
        sViewsWithIds.put(R.id.ll_abs_pay, 20);
        sViewsWithIds.put(R.id.tv_abs_pay_money, 21);
        sViewsWithIds.put(R.id.linear_abs_ptf, 22);
        sViewsWithIds.put(R.id.tv_abs_ptf, 23);
        sViewsWithIds.put(R.id.tv_abs_ptf_title, 24);
        sViewsWithIds.put(R.id.linear_abs_other_ptf, 25);
        sViewsWithIds.put(R.id.tv_abs_other_ptf, 26);
        sViewsWithIds.put(R.id.tv_abs_other_ptf_title, 27);
        sViewsWithIds.put(R.id.linear_abs_other_btptqs, 28);
        sViewsWithIds.put(R.id.tv_abs_other_btptqs, 29);
        sViewsWithIds.put(R.id.tv_abs_other_btptqs_title, 30);
        sViewsWithIds.put(R.id.ll_abs_real, 31);
        sViewsWithIds.put(R.id.tv_abs_sj_money, 32);
        sViewsWithIds.put(R.id.linear_abs_jysr, 33);
        sViewsWithIds.put(R.id.tv_abs_jysr, 34);
        sViewsWithIds.put(R.id.tv_abs_jysr_title, 35);
        sViewsWithIds.put(R.id.linear_abs_ptbt, 36);
        sViewsWithIds.put(R.id.tv_abs_ptbt, 37);
        sViewsWithIds.put(R.id.tv_abs_ptbt_title, 38);
        sViewsWithIds.put(R.id.linear_abs_ptyhj, 39);
        sViewsWithIds.put(R.id.tv_abs_ptyhj, 40);
        sViewsWithIds.put(R.id.tv_abs_ptyhj_title, 41);
        sViewsWithIds.put(R.id.ll_abs_older, 42);
        sViewsWithIds.put(R.id.tv_abs_older_num, 43);
        sViewsWithIds.put(R.id.linear_abs_yxdd, 44);
        sViewsWithIds.put(R.id.tv_abs_yxdd, 45);
        sViewsWithIds.put(R.id.tv_abs_yxdd_title, 46);
        sViewsWithIds.put(R.id.linear_abs_tkdd, 47);
        sViewsWithIds.put(R.id.tv_abs_tkdd, 48);
        sViewsWithIds.put(R.id.tv_abs_tkdd_title, 49);
        sViewsWithIds.put(R.id.linear_abs_tsdd, 50);
        sViewsWithIds.put(R.id.tv_abs_tsdd, 51);
        sViewsWithIds.put(R.id.tv_abs_tsdd_title, 52);
        sViewsWithIds.put(R.id.line_chart, 53);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to bit 0x1; any nonzero value means a rebind is owed.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 54 is the 53 ids in sViewsWithIds plus the root in slot 0, so mapBindings
     * allocates one slot per view it must find.
     */
    public ActivityBusinessStatistissBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below raises ClassCastException if the layout gives a view a different widget type
     * than the parent constructor expects.
     */
    private ActivityBusinessStatistissBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 tells the base class there are no observable fields to watch,
        // consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (com.veldalix.superschool.hwmerchant.widget.DecimalLineView) bindings[53]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (com.veldalix.super_base.widget.PSTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the layout root, kept here because no parent field refers to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so the
        // view can be traced back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings, which with no expressions
        // only clears the flags.
        invalidateAll();
    }

    /**
     * Sets the flag to bit 0x1 instead of ORing it in, so any earlier bits are dropped; both
     * values still read as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block so the lock is not held while the base class
        // schedules the rebind.
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings clears the flags, and false after
     * that.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens inside the lock so it cannot interleave with the write in
            // invalidateAll or the reset in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and value, stores nothing, and returns true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields a change notification never marks anything dirty, so no rebind
     * follows from it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock; the copy is not used afterwards because this
     * layout has no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
