/*
 * Binds assistant_store_manager_main, whose root is a LinearLayout, with no variables or
 * expressions. mapBindings walks the tree into 10 slots keyed by the ids below. The private
 * constructor casts the slots in the superclass's alphabetical parameter order. Invalidation only
 * sets and clears one dirty flag.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

/**
 * Binding for assistant_store_manager_main. It has no variables or expressions, so it only collects views.
 */
public class AssistantStoreManagerMainBindingImpl extends AssistantStoreManagerMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 in layout order; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_assistant_store_status, 1);
        sViewsWithIds.put(R.id.tv_assistant_store_check, 2);
        sViewsWithIds.put(R.id.et_des, 3);
        sViewsWithIds.put(R.id.constraint1, 4);
        sViewsWithIds.put(R.id.apc_ala_image, 5);
        sViewsWithIds.put(R.id.tv_assistant_store_save, 6);
        sViewsWithIds.put(R.id.sl_alq_te_refreshLayout, 7);
        sViewsWithIds.put(R.id.rv_shop, 8);
        sViewsWithIds.put(R.id.view_asm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AssistantStoreManagerMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AssistantStoreManagerMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parameters, not the slots. For example, apcAlaImage comes first and is
        // slot 5, and tvAssistantStoreStatus is slot 1. A wrong slot would fail the cast or bind
        // the wrong view.
        super(bindingComponent, root, 0
            , (com.veldalix.superschool.hwmerchant.widget.ImagePickerView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.veldalix.super_base.widget.MyRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.veldalix.super_base.widget.PSTextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used for slot 0, then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that guards the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reset under the lock; afterwards hasPendingBindings is false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
