/*
 * Collects the root LinearLayout and the line chart of fm_turnover once and keeps one dirty flag
 * that the data binding library checks and clears. Construction maps both views, passes the chart
 * to the superclass, clears the root's tag, stores this binding on the root and requests a first
 * rebind. No values are bound, so executeBindings only resets the flag.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

/**
 * Binding for fm_turnover. It has no variables or expressions, so it only collects views.
 */
public class FmTurnoverBindingImpl extends FmTurnoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // line_chart takes slot 1; adding the root in slot 0 gives the 2 slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.line_chart, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmTurnoverBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is scanned once here, and the private constructor only casts the slots it
        // receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FmTurnoverBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.veldalix.superschool.hwmerchant.widget.DecimalLineView) bindings[1]
            );
        // Slot 0 is the root and must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after clearing its tag, so bind(view) on the same tree
        // returns this instance.
        setRootTag(root);
        // Sets the flag and requests a rebind; hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as the read-and-clear in executeBindings, so a write from another
        // thread is not lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observables and never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
