/*
 * Completes the ac_order_info binding: one mapBindings pass finds the root and its twenty-five
 * id'd views, and the private constructor casts them into the parent's alphabetical parameter
 * order. A dirty-flag word records whether a rebind is pending. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reads it and executeBindings zeroes it, all under the
 * instance lock. No variables or observable fields are bound, so a rebind pass changes no view.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

public class AcOrderInfoBindingImpl extends AcOrderInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 25 are assigned in the order below, which is not the parent's parameter order;
     * slot 0 is the root LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_day_number, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.rv_goods, 3);
        sViewsWithIds.put(R.id.tv_page_price, 4);
        sViewsWithIds.put(R.id.tv_delivery_price, 5);
        sViewsWithIds.put(R.id.tv_discount_price, 6);
        sViewsWithIds.put(R.id.tv_conpon_price, 7);
        sViewsWithIds.put(R.id.tv_center_price, 8);
        sViewsWithIds.put(R.id.tv_total_price, 9);
        sViewsWithIds.put(R.id.tv_pay_price, 10);
        sViewsWithIds.put(R.id.tv_aoi_sj_income, 11);
        sViewsWithIds.put(R.id.iv_ts_older, 12);
        sViewsWithIds.put(R.id.tv_pt_cyong, 13);
        sViewsWithIds.put(R.id.tv_other_cyong, 14);
        sViewsWithIds.put(R.id.tv_delivety, 15);
        sViewsWithIds.put(R.id.tv_dis_name, 16);
        sViewsWithIds.put(R.id.tv_dis_tel, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.tv_tel, 19);
        sViewsWithIds.put(R.id.tv_order_number, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
        sViewsWithIds.put(R.id.tv_pay_way, 22);
        sViewsWithIds.put(R.id.tv_remark, 23);
        sViewsWithIds.put(R.id.tv_print, 24);
        sViewsWithIds.put(R.id.tv_pick, 25);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcOrderInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root plus the twenty-five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private AcOrderInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: R.id.tv_address maps to 18, so tvAddress, third in the parent's list,
        // gets bindings[18]. ivTsOlder, first in the list, gets bindings[12] from
        // R.id.iv_ts_older.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done. setRootTag then records this
        // binding on root so lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is requested only once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags begins with all bits set, so a fresh binding reports pending work until its
     * first rebind pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true, storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared, so no observable change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing inside one lock keeps a concurrent invalidateAll from being
            // lost. If it lands before, this pass handles it; if it lands after, it stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
