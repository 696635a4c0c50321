/*
 * Builds the new_add_coupon_main binding by finding its eleven views with ids and the root
 * LinearLayout. mapBindings fills an array from the inflated tree, placing each view at the slot
 * that the static table gives its id. The private constructor casts those slots into the parent's
 * fields. With no variables or observed fields, the dirty flag raised by invalidateAll is cleared
 * by executeBindings, and no view changes.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

/**
 * Binding for new_add_coupon_main. It has no variables or expressions, so it only collects views.
 */
public class NewAddCouponMainBindingImpl extends NewAddCouponMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow this table, and slot 0 is the root. Each number must match the
        // index that the private constructor casts.
        sViewsWithIds.put(R.id.tv_discount_mhtype, 1);
        sViewsWithIds.put(R.id.tv_discount_starttime, 2);
        sViewsWithIds.put(R.id.tv_discount_endtime, 3);
        sViewsWithIds.put(R.id.et_discount_pd_person_number, 4);
        sViewsWithIds.put(R.id.linear_zjmoney, 5);
        sViewsWithIds.put(R.id.et_discount_yjprice, 6);
        sViewsWithIds.put(R.id.linear_gwm, 7);
        sViewsWithIds.put(R.id.et_discount_gwmmoney, 8);
        sViewsWithIds.put(R.id.linear_reduce, 9);
        sViewsWithIds.put(R.id.et_discount_jqmoney, 10);
        sViewsWithIds.put(R.id.tv_save, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewAddCouponMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is the root plus eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewAddCouponMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants alphabetical order, so etDiscountGwmmoney comes first and takes
        // bindings[8], because et_discount_gwmmoney was registered at 8. tvSave comes last and
        // takes bindings[11].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which carried the layout marker used while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it replaces the all-ones value set by the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock so that a concurrent invalidateAll is not lost
            // halfway. No view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
