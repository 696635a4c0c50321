/*
 * Concrete binding for ac_add_full. It finds the layout's seven id'd views plus the root, passes
 * them to the base constructor and keeps one dirty flag for rebinding. Construction maps the ids
 * into an eight-slot array, tags the root with this binding and schedules a pass through
 * invalidateAll. No variables or observed fields are bound, so a pass just clears the flag under
 * the instance lock.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

public class AcAddFullBindingImpl extends AcAddFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        // The ids take slots 1 to 7, and slot 0 is left for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.et_full_name, 2);
        sViewsWithIds.put(R.id.et_full_price, 3);
        sViewsWithIds.put(R.id.et_discount_price, 4);
        sViewsWithIds.put(R.id.tv_discount_starttime, 5);
        sViewsWithIds.put(R.id.tv_discount_endtime, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcAddFullBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 equals seven id slots plus the root slot, so it must grow whenever a new id slot is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AcAddFullBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // et_discount_price sits in slot 4 yet is the first argument, so reordering the table
        // means rewriting these indices.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.veldalix.super_base.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // never sees a partly written long value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
