/*
 * Concrete binding for fm_my; the layout has no variables or expressions, so it only finds views
 * by id and tracks whether a rebind is pending. mapBindings fills a 20-slot array from the id
 * table, the private constructor casts each slot for the FmMyBinding constructor, and the
 * dirty-flag methods share mDirtyFlags under the instance lock.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

public class FmMyBindingImpl extends FmMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 19 in layout order, and slot 0 is reserved for the root; each value
        // here must match the index the private constructor reads.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cv_fm_pd_img, 2);
        sViewsWithIds.put(R.id.iv_fm_pd_img, 3);
        sViewsWithIds.put(R.id.tv_item_fm_pd_name, 4);
        sViewsWithIds.put(R.id.tv_my_fm_mech_phone, 5);
        sViewsWithIds.put(R.id.img_home_yystutas, 6);
        sViewsWithIds.put(R.id.tv_wallet, 7);
        sViewsWithIds.put(R.id.tv_invoice, 8);
        sViewsWithIds.put(R.id.tv_modify_qcode, 9);
        sViewsWithIds.put(R.id.tv_instructor, 10);
        sViewsWithIds.put(R.id.tv_gather, 11);
        sViewsWithIds.put(R.id.tv_bind_mobile, 12);
        sViewsWithIds.put(R.id.tv_modify_loginpass, 13);
        sViewsWithIds.put(R.id.tv_feedback, 14);
        sViewsWithIds.put(R.id.tv_version, 15);
        sViewsWithIds.put(R.id.tv_targeted_push, 16);
        sViewsWithIds.put(R.id.iv_state, 17);
        sViewsWithIds.put(R.id.tv_sign_out, 18);
        sViewsWithIds.put(R.id.tv_privacy_policy, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmMyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 20 is the 19 mapped ids plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FmMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order; for example slot 2 (cv_fm_pd_img) comes
        // first, and slot 1 (title) is fifth.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (com.veldalix.super_base.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root before setRootTag ties this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the scheduled executeBindings sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1, so hasPendingBindings reports true until the scheduled
                // pass clears it.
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
        // No variables exist in fm_my, so the value is ignored and true is returned for any id.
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
            // Clearing the flags under the lock ends the pending state; there are no expressions
            // to apply afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
