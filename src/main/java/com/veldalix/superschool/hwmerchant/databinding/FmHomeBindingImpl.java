/*
 * Concrete binding for fm_home; the layout has no variables or expressions, so it only finds views
 * and keeps the dirty-flag bookkeeping. A static table gives each view id a slot number. The
 * public constructor lets mapBindings walk the inflated tree into a 41-slot array, casts each slot
 * to its type and passes the slots to the FmHomeBinding constructor. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, so a rebind
 * only clears the flags.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

public class FmHomeBindingImpl extends FmHomeBinding  {

    /**
     * Stays null because fm_home has no include tags whose bindings need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is the view's resource id and value is its slot in the array that mapBindings
        // returns; for example R.id.banner maps to 10, which the private constructor casts to
        // Banner. Slot 0 is never listed because it is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_fm_pd_img, 1);
        sViewsWithIds.put(R.id.iv_fm_pd_img, 2);
        sViewsWithIds.put(R.id.tv_item_fm_pd_name, 3);
        sViewsWithIds.put(R.id.tv_assistant_store_status, 4);
        sViewsWithIds.put(R.id.img_home_customer_service, 5);
        sViewsWithIds.put(R.id.home_qr_code_img, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.constra_layout_oto_home1, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.ll_abs_manage, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.tv_item_fm_pd_title, 13);
        sViewsWithIds.put(R.id.rv_category, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.tv_item_fm_pd_title1, 16);
        sViewsWithIds.put(R.id.tv_search_fm_merchant_one, 17);
        sViewsWithIds.put(R.id.tv_search_fm_merchant_two, 18);
        sViewsWithIds.put(R.id.tv_search_fm_merchant_three, 19);
        sViewsWithIds.put(R.id.relativeLayout2, 20);
        sViewsWithIds.put(R.id.cv_fm_pd_img2, 21);
        sViewsWithIds.put(R.id.iv_fm_pd_img2, 22);
        sViewsWithIds.put(R.id.relativeLayout, 23);
        sViewsWithIds.put(R.id.cv_fm_pd_img1, 24);
        sViewsWithIds.put(R.id.iv_fm_pd_img1, 25);
        sViewsWithIds.put(R.id.relativeLayout3, 26);
        sViewsWithIds.put(R.id.cv_fm_pd_img3, 27);
        sViewsWithIds.put(R.id.iv_fm_pd_img3, 28);
        sViewsWithIds.put(R.id.tv_fm_sh_name1, 29);
        sViewsWithIds.put(R.id.tv_fm_sh_name2, 30);
        sViewsWithIds.put(R.id.tv_fm_sh_name3, 31);
        sViewsWithIds.put(R.id.imageView, 32);
        sViewsWithIds.put(R.id.tv_fm_sh_yx, 33);
        sViewsWithIds.put(R.id.tv_fm_sh_yx1, 34);
        sViewsWithIds.put(R.id.tv_fm_sh_yx3, 35);
        sViewsWithIds.put(R.id.constra_layout_oto_home3, 36);
        sViewsWithIds.put(R.id.view3, 37);
        sViewsWithIds.put(R.id.tv_item_fm_pd_title3, 38);
        sViewsWithIds.put(R.id.rv_notification, 39);
        sViewsWithIds.put(R.id.btn_big_data, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Size 41 is the 40 id slots (1 to 40) plus slot 0 for the root; a new mapped id needs this
     * count raised, or its slot falls outside the array.
     */
    public FmHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array so that each slot is read once and cast to the type the matching
     * FmHomeBinding parameter expects; a wrong index fails here with a ClassCastException.
     */
    private FmHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[10]
            , (com.veldalix.super_base.widget.AttachButton) bindings[40]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[36]
            , (android.support.v7.widget.CardView) bindings[1]
            , (android.support.v7.widget.CardView) bindings[24]
            , (android.support.v7.widget.CardView) bindings[21]
            , (android.support.v7.widget.CardView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v4.widget.NestedScrollView) bindings[8]
            , (com.veldalix.super_base.widget.MyRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[39]
            , (com.veldalix.super_base.widget.PSTextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (com.veldalix.super_base.widget.PSTextView) bindings[17]
            , (com.veldalix.super_base.widget.PSTextView) bindings[19]
            , (com.veldalix.super_base.widget.PSTextView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[37]
            );
        // The root LinearLayout has no id entry and is reached only through slot 0, which
        // mapBindings always fills with the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that data binding puts on the root in the processed layout; the
        // root tag is then set to this binding.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind(view) on the same view returns this
        // instance.
        setRootTag(root);
        // Runs after all fields are set, because invalidateAll schedules executeBindings, which
        // must see a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, standing for "everything needs
                // rebinding"; replacing the value also drops the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind makes the base class schedule executeBindings
        // instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending, for example the 0x1 set by
            // invalidateAll before executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every variableId gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 there are no observed objects, so no change can mark the binding
        // dirty.
        return false;
    }




    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock lets a concurrent invalidateAll set new
        // flags for the next pass; with no expressions, the copy is not used afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
