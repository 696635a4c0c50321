/*
 * Concrete binding for purse_shop_main that collects its eighteen views in a single mapBindings
 * pass and passes them to the abstract parent. sViewsWithIds assigns each view id an array slot,
 * slot 0 holds the root LinearLayout, and the private constructor casts each slot to its field
 * type. No variables or observable fields exist, so setVariable, onFieldChange and executeBindings
 * touch no views. The only shared state is mDirtyFlags, which is guarded by this object's lock.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

public class PurseShopMainBindingImpl extends PurseShopMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 18. Together with slot 0, this gives the count of 19 passed to
        // mapBindings, which must grow whenever a slot is added.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cl_purse, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.tv_sp_title, 4);
        sViewsWithIds.put(R.id.tv_sp_introduction, 5);
        sViewsWithIds.put(R.id.tv_sp_kyye, 6);
        sViewsWithIds.put(R.id.tv_promotion_item_delete, 7);
        sViewsWithIds.put(R.id.cl_purse1, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.tv_promotion_item_threeday, 10);
        sViewsWithIds.put(R.id.tv_promotion_item_sevenday, 11);
        sViewsWithIds.put(R.id.tv_promotion_item_date, 12);
        sViewsWithIds.put(R.id.cl_purse2, 13);
        sViewsWithIds.put(R.id.PSTextView, 14);
        sViewsWithIds.put(R.id.textView1, 15);
        sViewsWithIds.put(R.id.tv_purse_shop_sum, 16);
        sViewsWithIds.put(R.id.sl_alq_te_refreshLayout, 17);
        sViewsWithIds.put(R.id.rv_shop, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PurseShopMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PurseShopMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction fails with
        // ClassCastException. For example, slot 17 holds the MyRefreshLayout and goes in as the
        // seventh view argument.
        super(bindingComponent, root, 0
            , (com.veldalix.super_base.widget.PSTextView) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (com.veldalix.super_base.widget.MyRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (TitleView) bindings[1]
            , (com.veldalix.super_base.widget.PSTextView) bindings[12]
            , (com.veldalix.super_base.widget.PSTextView) bindings[7]
            , (com.veldalix.super_base.widget.PSTextView) bindings[11]
            , (com.veldalix.super_base.widget.PSTextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs. This overrides the all-ones start value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so it sees their
        // latest write to mDirtyFlags.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
