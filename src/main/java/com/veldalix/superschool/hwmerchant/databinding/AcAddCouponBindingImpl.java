/*
 * Fills the ac_add_coupon binding by finding its views in the inflated tree, and tracks a dirty
 * flag that decides whether a rebind is pending. The public constructor walks the view tree once
 * with mapBindings and passes the found views to the superclass. invalidateAll then marks the
 * binding dirty and schedules executeBindings, which only clears the flag because this class binds
 * no values.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

public class AcAddCouponBindingImpl extends AcAddCouponBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each view id gets a fixed slot in the array mapBindings returns; slot 0 is kept for the
        // root, so these run from 1 to 5.
        sViewsWithIds.put(R.id.et_discount_name, 1);
        sViewsWithIds.put(R.id.et_discount_price, 2);
        sViewsWithIds.put(R.id.tv_discount_starttime, 3);
        sViewsWithIds.put(R.id.tv_discount_endtime, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcAddCouponBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count, the root plus the five ids above, and it must exceed the
        // highest slot put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AcAddCouponBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so tvDiscountEndtime
        // takes slot 4 and tvDiscountStarttime takes slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so bind and DataBindingUtil can find it from that
        // view later.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
