/*
 * Builds the evaluation_complaints_main binding by letting mapBindings fill an eight-slot array
 * from the view tree, with the root LinearLayout in slot 0 and the seven TextViews in slots 1 to
 * 7. Those TextViews are then passed to the parent in alphabetical field order. A dirty-flag long
 * guarded by the object's monitor tracks a pending rebind.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

/**
 * Binding for evaluation_complaints_main. It has no variables or expressions, so it only collects views.
 */
public class EvaluationComplaintsMainBindingImpl extends EvaluationComplaintsMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from field order: tv_flow_rt_jyxsze is slot 1, while the first
        // constructor argument is slot 6, tv_flow_qsrt_jyxsze.
        sViewsWithIds.put(R.id.tv_flow_rt_jyxsze, 1);
        sViewsWithIds.put(R.id.tv_flow_rt_zcje, 2);
        sViewsWithIds.put(R.id.tv_flow_rt_ljts, 3);
        sViewsWithIds.put(R.id.tv_flow_rt_tsl, 4);
        sViewsWithIds.put(R.id.tv_flow_rt_dpwz, 5);
        sViewsWithIds.put(R.id.tv_flow_qsrt_jyxsze, 6);
        sViewsWithIds.put(R.id.tv_flow_qsrt_zcje, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EvaluationComplaintsMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EvaluationComplaintsMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing observable is registered, so onFieldChange has no
        // case to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view; invalidateAll then sets flag 0x1 and requests a
        // rebind.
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
            // Read under the same lock that invalidateAll and executeBindings use for writing.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Setting the flag to 0 inside the lock makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
