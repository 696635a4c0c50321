/*
 * Concrete binding for ac_add_cx that resolves the layout's views into an array by id, hands them
 * to the base constructor and keeps a single dirty flag that schedules rebinds. The constructor
 * maps ids to array slots through the static table, clears the root's tag, attaches itself to the
 * root and calls invalidateAll. No variables or observable fields are bound, so a binding pass
 * only resets the flag. Every access to the flag is synchronized on this instance.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

public class AcAddCxBindingImpl extends AcAddCxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        // The root LinearLayout is not in this table because it always takes slot 0, so the ids
        // here use slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_discount_starttime, 2);
        sViewsWithIds.put(R.id.tv_discount_endtime, 3);
        sViewsWithIds.put(R.id.et_discount_pd_person_number, 4);
        sViewsWithIds.put(R.id.tv_discount_yjtype, 5);
        sViewsWithIds.put(R.id.et_discount_yjprice, 6);
        sViewsWithIds.put(R.id.img_discount_pd_price, 7);
        sViewsWithIds.put(R.id.rv_pd_shop, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcAddCxBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: nine id slots plus slot 0 for the root. Any slot number above 9
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AcAddCxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot in the static table. For example, R.id.title maps to
        // 1, so bindings[1] becomes the title argument. The arguments follow the base
        // constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.veldalix.super_base.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.veldalix.super_base.widget.PSTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping. setRootTag then stores this binding on
        // the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the single binding pass as pending. hasPendingBindings reports true
                // until executeBindings sets the flag back to 0.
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
