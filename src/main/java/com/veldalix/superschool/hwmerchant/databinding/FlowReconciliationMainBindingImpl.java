/*
 * Builds the flow_reconciliation_main binding by letting mapBindings fill a thirty-nine-slot array
 * from the inflated tree. Slot 0 is the root LinearLayout, and slots 1 to 38 hold the views listed
 * in sViewsWithIds. The private constructor then passes those slots to the parent in alphabetical
 * field order, which differs from slot order. A dirty-flag long guarded by the object's monitor
 * tracks whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

/**
 * Binding for flow_reconciliation_main. It has no variables or expressions, so it only collects views.
 */
public class FlowReconciliationMainBindingImpl extends FlowReconciliationMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers rise in the order the ids are listed here, and each LinearLayout is
        // followed by its title and value TextViews; for example, linear_abs_xse is at 9,
        // tv_abs_xse_title at 10 and tv_abs_xse at 11.
        sViewsWithIds.put(R.id.tv_promotion_item_date, 1);
        sViewsWithIds.put(R.id.tv_flow_rt_txje, 2);
        sViewsWithIds.put(R.id.tv_flow_rt_jyxsze, 3);
        sViewsWithIds.put(R.id.tv_flow_rt_zcje, 4);
        sViewsWithIds.put(R.id.tv_flow_rt_jysr, 5);
        sViewsWithIds.put(R.id.tv_flow_rt_zhsr, 6);
        sViewsWithIds.put(R.id.tv_flow_rt_ptzf, 7);
        sViewsWithIds.put(R.id.tv_flow_rt_ptbt, 8);
        sViewsWithIds.put(R.id.linear_abs_xse, 9);
        sViewsWithIds.put(R.id.tv_abs_xse_title, 10);
        sViewsWithIds.put(R.id.tv_abs_xse, 11);
        sViewsWithIds.put(R.id.linear_abs_psf, 12);
        sViewsWithIds.put(R.id.tv_abs_psf_title, 13);
        sViewsWithIds.put(R.id.tv_abs_psf, 14);
        sViewsWithIds.put(R.id.linear_abs_dbf, 15);
        sViewsWithIds.put(R.id.tv_abs_dbf_title, 16);
        sViewsWithIds.put(R.id.tv_abs_dbf, 17);
        // tv_abs_total_money, at slot 18, sits between the dbf and ptf groups and has no
        // LinearLayout of its own.
        sViewsWithIds.put(R.id.tv_abs_total_money, 18);
        sViewsWithIds.put(R.id.linear_abs_ptf, 19);
        sViewsWithIds.put(R.id.tv_abs_ptf_title, 20);
        sViewsWithIds.put(R.id.tv_abs_ptf, 21);
        sViewsWithIds.put(R.id.linear_abs_other_ptf, 22);
        sViewsWithIds.put(R.id.tv_abs_other_ptf_title, 23);
        sViewsWithIds.put(R.id.tv_abs_other_ptf, 24);
        sViewsWithIds.put(R.id.linear_abs_other_btptqs, 25);
        sViewsWithIds.put(R.id.tv_abs_other_btptqs_title, 26);
        sViewsWithIds.put(R.id.tv_abs_other_btptqs, 27);
        sViewsWithIds.put(R.id.tv_abs_pay_money, 28);
        sViewsWithIds.put(R.id.linear_abs_jysr, 29);
        sViewsWithIds.put(R.id.tv_abs_jysr_title, 30);
        sViewsWithIds.put(R.id.tv_abs_jysr, 31);
        sViewsWithIds.put(R.id.linear_abs_ptbt, 32);
        sViewsWithIds.put(R.id.tv_abs_ptbt_title, 33);
        sViewsWithIds.put(R.id.tv_abs_ptbt, 34);
        sViewsWithIds.put(R.id.linear_abs_ptyhj, 35);
        sViewsWithIds.put(R.id.tv_abs_ptyhj_title, 36);
        sViewsWithIds.put(R.id.tv_abs_ptyhj, 37);
        sViewsWithIds.put(R.id.tv_abs_sj_money, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FlowReconciliationMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-nine slots: one for the root and thirty-eight for the ids above, the highest
        // being tv_abs_sj_money at 38; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FlowReconciliationMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in field order: bindings[15], linear_abs_dbf, comes first alphabetically,
        // and bindings[1], tv_promotion_item_date, comes last. Each cast must match the view type
        // at that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root view, which sViewsWithIds does not list.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records the binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Ends construction with flag 0x1 set and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is pending; the lock matches the writers in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing anything, since the class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered to report changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flag in one locked step leaves hasPendingBindings false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
