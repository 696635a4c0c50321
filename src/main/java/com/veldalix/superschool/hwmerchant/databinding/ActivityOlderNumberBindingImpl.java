/*
 * Binds the activity_older_number views, whose root is a LinearLayout, with no variables or
 * expressions. mapBindings fills a 7-slot array by id, and the private constructor hands the slots
 * to ActivityOlderNumberBinding in parameter order. The dirty flags only record a pending rebind,
 * which executeBindings clears.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

public class ActivityOlderNumberBindingImpl extends ActivityOlderNumberBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 6; slot 0 is held for the root LinearLayout.
        sViewsWithIds.put(R.id.title_aon, 1);
        sViewsWithIds.put(R.id.ll_aon_type, 2);
        sViewsWithIds.put(R.id.tv_aon_type, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.rv_asr_lable, 5);
        sViewsWithIds.put(R.id.rv_asr_effective, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOlderNumberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 equals the six ids above plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityOlderNumberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, llAonType comes first and
        // takes slot 2, and titleAon takes slot 1. The 0 registers no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.veldalix.super_base.widget.MyRefreshLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.veldalix.super_base.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root, then the binding is attached to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the single full-rebind flag set and a rebind scheduled.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, but true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; hasPendingBindings turns false, and no view
            // changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
