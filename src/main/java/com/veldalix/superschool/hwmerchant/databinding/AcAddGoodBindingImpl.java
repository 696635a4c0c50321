/*
 * Locates the forty-one identified views of the AcAddGoodBinding layout and its root LinearLayout,
 * hands them to AcAddGoodBinding, and then tracks one dirty flag for rebinding. Construction runs
 * in a fixed order. mapBindings walks the tree into a 42-slot array and the superclass receives
 * the cast views. The root's tag is then cleared, the binding is stored on the root, and
 * invalidateAll schedules the first executeBindings. No variables or observable fields are wired
 * up, so setVariable, onFieldChange and executeBindings change no views.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

public class AcAddGoodBindingImpl extends AcAddGoodBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers 1 through 41 follow the order of this block, and slot 0 belongs to the
        // root, which needs no entry. A view whose id is not put here gets no slot from
        // mapBindings.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_store_name, 2);
        sViewsWithIds.put(R.id.et_good_name, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.ipv_store, 5);
        sViewsWithIds.put(R.id.ipv_short_video, 6);
        sViewsWithIds.put(R.id.et_good_old_price, 7);
        sViewsWithIds.put(R.id.et_good_new_price, 8);
        sViewsWithIds.put(R.id.tv_abs_xse_title, 9);
        sViewsWithIds.put(R.id.et_good_page_price, 10);
        sViewsWithIds.put(R.id.et_good_weight, 11);
        sViewsWithIds.put(R.id.et_inventory, 12);
        sViewsWithIds.put(R.id.et_company, 13);
        sViewsWithIds.put(R.id.ll_must_goods, 14);
        sViewsWithIds.put(R.id.tv_must_goods, 15);
        sViewsWithIds.put(R.id.tv_goods_property, 16);
        sViewsWithIds.put(R.id.ll_goods_class, 17);
        sViewsWithIds.put(R.id.tv_goods_class, 18);
        sViewsWithIds.put(R.id.tv_goods_class_one, 19);
        sViewsWithIds.put(R.id.tv_goods_class_two, 20);
        sViewsWithIds.put(R.id.tv_goods_state, 21);
        sViewsWithIds.put(R.id.tv_goods_size, 22);
        sViewsWithIds.put(R.id.iv_size, 23);
        sViewsWithIds.put(R.id.tv_goods_attribute, 24);
        sViewsWithIds.put(R.id.iv_attribute, 25);
        sViewsWithIds.put(R.id.adv_spec, 26);
        sViewsWithIds.put(R.id.ll_goods_write_stime, 27);
        sViewsWithIds.put(R.id.tv_goods_write_stime, 28);
        sViewsWithIds.put(R.id.ll_add_goods_toshop, 29);
        sViewsWithIds.put(R.id.et_purchase_limit, 30);
        sViewsWithIds.put(R.id.tv_use_date, 31);
        sViewsWithIds.put(R.id.tv_use_time, 32);
        sViewsWithIds.put(R.id.et_whether_appointment, 33);
        sViewsWithIds.put(R.id.ll_reservation_notice, 34);
        sViewsWithIds.put(R.id.et_reservation_notice, 35);
        sViewsWithIds.put(R.id.ll_good_rules_of_use, 36);
        sViewsWithIds.put(R.id.et_good_rules_of_use, 37);
        sViewsWithIds.put(R.id.rb_delivery_yes, 38);
        sViewsWithIds.put(R.id.rb_delivery_no, 39);
        sViewsWithIds.put(R.id.et_good_des, 40);
        sViewsWithIds.put(R.id.et_good_one_remark, 41);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcAddGoodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 42 is the 41 listed slots plus the root; adding an id needs both a new put above and
        // a larger count here, or mapBindings has no place for the view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private AcAddGoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the superclass constructor's parameter order, not by slot, so
        // each must name the slot its id was put at. The first argument is slot 26 (adv_spec) and
        // the last is slot 32 (tv_use_time). A cast to the wrong view class throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.veldalix.superschool.hwmerchant.widget.AddSpecView) bindings[26]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[6]
            , (com.veldalix.superschool.hwmerchant.widget.ImagePickerView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[38]
            , (com.veldalix.super_base.widget.TitleView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        // Slot 0 holds the root view, which this layout has as a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root, leaving the view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Called last so that the first rebind is requested only after every field above has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under this lock, the same one that hasPendingBindings and
                // executeBindings take, so a reader on another thread never sees a torn long; 0x1
                // is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings instead of running it here.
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
        // Returns true for every variableId without storing the object; no field in this class
        // holds a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got 0 for _localFieldCount, so no observed field exists and no change
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so an invalidateAll that comes later is kept
        // for the next pass; the value read is not used to update any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
