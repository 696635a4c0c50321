/*
 * Connects the update-password layout's views to the parent's typed fields. A static table gives
 * each view with an id a slot, mapBindings fills an array of eight slots from the inflated tree,
 * and the private constructor casts each slot to its parameter. There are no variables or observed
 * fields, so executeBindings only clears the pending bit that invalidateAll sets.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

import com.veldalix.super_base.widget.PSTextView;

public class UpdatePasswordMainBindingImpl extends UpdatePasswordMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, so the seven ids use slots 1 to 7 and mapBindings is
        // asked for 8.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_loging_ap_name, 2);
        sViewsWithIds.put(R.id.tv_up_getcode, 3);
        sViewsWithIds.put(R.id.et_discount_yjprice, 4);
        sViewsWithIds.put(R.id.et_discount_newps, 5);
        sViewsWithIds.put(R.id.et_discount_confirm_newps, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public UpdatePasswordMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UpdatePasswordMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent parameter in declaration order. For example,
        // etDiscountConfirmNewps receives bindings[6], which the table assigns to
        // R.id.et_discount_confirm_newps. Changing a slot number in the table means changing the
        // matching index here.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (TitleView) bindings[1]
            , (EditText) bindings[2]
            , (PSTextView) bindings[7]
            , (PSTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero value, including the all-ones start value, counts as pending until
            // executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
