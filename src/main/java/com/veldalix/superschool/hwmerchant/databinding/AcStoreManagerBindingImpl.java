/*
 * Concrete binding that locates, in one pass over the view tree, the root LinearLayout and
 * fourteen identified views: a ConstraintLayout, two ImageViews, a LinearLayout, a RatingBar and
 * nine TextViews. mapBindings numbers them into a fifteen-slot array using sViewsWithIds. The
 * private constructor casts each slot to its widget type and passes it to the parent in the
 * parent's parameter order. No variables are bound, so the dirty-flag word, guarded by the
 * instance lock, only records whether a rebind is pending.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

public class AcStoreManagerBindingImpl extends AcStoreManagerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is reserved for the root, so numbering starts at 1; the highest number, 14, is
        // why the public constructor asks for 15 slots.
        sViewsWithIds.put(R.id.cl_store_info, 1);
        sViewsWithIds.put(R.id.iv_store_back, 2);
        sViewsWithIds.put(R.id.ll_back, 3);
        sViewsWithIds.put(R.id.iv_store_icon, 4);
        sViewsWithIds.put(R.id.tv_store_name, 5);
        sViewsWithIds.put(R.id.tv_store_tel, 6);
        sViewsWithIds.put(R.id.tv_store_person, 7);
        sViewsWithIds.put(R.id.rb_star, 8);
        sViewsWithIds.put(R.id.tv_star, 9);
        sViewsWithIds.put(R.id.tv_store_address, 10);
        sViewsWithIds.put(R.id.tv_store, 11);
        sViewsWithIds.put(R.id.tv_delivety, 12);
        sViewsWithIds.put(R.id.tv_employee, 13);
        sViewsWithIds.put(R.id.tv_contract, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcStoreManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AcStoreManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the static block. After the two ImageViews in slots 2
        // and 4 comes the LinearLayout from slot 3, and the TextViews run 14, 12, 13, 9, 11, 10,
        // 5, 7, 6. Each cast must match the widget type declared for that id.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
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
