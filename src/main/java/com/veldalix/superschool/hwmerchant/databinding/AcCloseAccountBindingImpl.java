/*
 * Concrete binding for ac_close_account. Five child ids have fixed slots, and mapBindings gathers
 * the matching views into an array. The private constructor passes those views to the parent's
 * fields and keeps the root LinearLayout. The binding's rebind state is one long, mDirtyFlags,
 * which is read and written only under the object's lock.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

public class AcCloseAccountBindingImpl extends AcCloseAccountBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to a slot in the order listed: tv_month 1, tv_total 2, tv_wx 3, tv_zfb 4
        // and ll_month 5. Slot 0 is the root.
        sViewsWithIds.put(R.id.tv_month, 1);
        sViewsWithIds.put(R.id.tv_total, 2);
        sViewsWithIds.put(R.id.tv_wx, 3);
        sViewsWithIds.put(R.id.tv_zfb, 4);
        sViewsWithIds.put(R.id.ll_month, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcCloseAccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids. The count must exceed the highest index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AcCloseAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llMonth is the first parameter but reads slot 5. Slots 1 to 4 follow in order for
        // tvMonth, tvTotal, tvWx and tvZfb.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 and llMonth are both LinearLayouts, so only the index separates the root from
        // ll_month.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Ties this binding to root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Moves mDirtyFlags from all ones to 0x1 and schedules a rebind.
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
        // No variables are declared, so any id is accepted, nothing is stored and the call returns
        // true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock ends the pending state. No view is changed because
            // the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
