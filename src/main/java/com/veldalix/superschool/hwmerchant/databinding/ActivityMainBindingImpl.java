/*
 * Maps the views of a layout rooted in a CoordinatorLayout onto the fields of ActivityMainBinding,
 * with no data bound to them. The public constructor has mapBindings walk the inflated tree into a
 * 24-slot array. The private constructor then casts each slot into the superclass's view arguments
 * and keeps the root apart. Because there are no variables or observed fields, the dirty-flag
 * methods only record whether a rebind is pending, and executeBindings clears that record without
 * touching any view.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id gets a fixed slot in the array that mapBindings fills. Slot 0 is reserved for
        // the root, so these 23 ids take slots 1 through 23.
        sViewsWithIds.put(R.id.al_main, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.iv_top_back, 4);
        sViewsWithIds.put(R.id.iv_store_icon, 5);
        sViewsWithIds.put(R.id.tv_store_name, 6);
        sViewsWithIds.put(R.id.tv_store_address, 7);
        sViewsWithIds.put(R.id.cl_statistics, 8);
        sViewsWithIds.put(R.id.tv_today_total_price, 9);
        sViewsWithIds.put(R.id.tv_today_total_price_label, 10);
        sViewsWithIds.put(R.id.tv_today_total_count, 11);
        sViewsWithIds.put(R.id.tv_today_total_count_label, 12);
        sViewsWithIds.put(R.id.tv_center_title, 13);
        sViewsWithIds.put(R.id.rv_menu, 14);
        sViewsWithIds.put(R.id.ll_notice, 15);
        sViewsWithIds.put(R.id.tv_notice, 16);
        sViewsWithIds.put(R.id.tv_notice_more, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.rb_turnover, 19);
        sViewsWithIds.put(R.id.rb_valid_order, 20);
        sViewsWithIds.put(R.id.rb_top10, 21);
        sViewsWithIds.put(R.id.ll_chart, 22);
        sViewsWithIds.put(R.id.btn_order, 23);
    }

    /**
     * The root CoordinatorLayout, read from slot 0; unlike the id-bearing views it is not a public
     * field of the superclass.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the 23 mapped ids plus slot 0 for the root. sIncludes is null, so
        // no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the superclass constructor by position, so each cast must follow that
        // parameter order and not the slot order. For example, the first view is slot 1, the
        // AppBarLayout, but the second is slot 23, the AttachButton. The leading 0 registers no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (com.veldalix.super_base.widget.AttachButton) bindings[23]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root at slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is dropped, yet true is still returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock makes hasPendingBindings false afterwards;
        // no view is updated from them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
