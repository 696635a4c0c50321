/*
 * Builds the concrete binding for registration_info_main by scanning the inflated view tree once
 * and handing the found views to the superclass constructor. The static sViewsWithIds table maps
 * each view id to a slot in an Object array. mapBindings fills that array, with slot 0 holding the
 * root LinearLayout. No variables or expressions are bound here, so the rebind cycle only moves
 * mDirtyFlags. invalidateAll sets bit 0 and requests a rebind, hasPendingBindings reports whether
 * any bit is set, and executeBindings clears the flags under the same lock.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.widget.ImagePickerView;

import com.veldalix.super_base.widget.PSTextView;

public class RegistrationInfoMainBindingImpl extends RegistrationInfoMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 follow layout order, and slot 0 is reserved for the root view. Adding a
        // view needs a new slot here, a larger count in mapBindings and a matching cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_goods_school, 2);
        sViewsWithIds.put(R.id.et_store_name, 3);
        sViewsWithIds.put(R.id.et_tel, 4);
        sViewsWithIds.put(R.id.et_tel_repleace, 5);
        sViewsWithIds.put(R.id.et_ower, 6);
        sViewsWithIds.put(R.id.et_identity_number, 7);
        sViewsWithIds.put(R.id.tv_goods_class_one, 8);
        sViewsWithIds.put(R.id.tv_goods_class_two, 9);
        sViewsWithIds.put(R.id.et_acreage, 10);
        sViewsWithIds.put(R.id.tv_school_area, 11);
        sViewsWithIds.put(R.id.tv_area, 12);
        sViewsWithIds.put(R.id.et_credit_address, 13);
        sViewsWithIds.put(R.id.tv_business_scope, 14);
        sViewsWithIds.put(R.id.et_credit_code, 15);
        sViewsWithIds.put(R.id.iv_license, 16);
        sViewsWithIds.put(R.id.tv_validity_time, 17);
        sViewsWithIds.put(R.id.ipv_health_certificate, 18);
        sViewsWithIds.put(R.id.et_spread, 19);
        sViewsWithIds.put(R.id.iv_wrg_xz, 20);
        sViewsWithIds.put(R.id.tv_wrg_xz, 21);
        sViewsWithIds.put(R.id.tv_save, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RegistrationInfoMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 ids in sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RegistrationInfoMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast pairs a slot with the superclass
        // argument order. For example, bindings[13] is et_credit_address and goes second, to
        // etCreditAddress. A slot given to the wrong position either throws ClassCastException or
        // silently swaps two views of the same type.
        super(bindingComponent, root, 0
            , (EditText) bindings[10]
            , (EditText) bindings[13]
            , (EditText) bindings[15]
            , (EditText) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[19]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (ImagePickerView) bindings[18]
            , (ImageView) bindings[16]
            , (ImageView) bindings[20]
            , (TitleView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (PSTextView) bindings[22]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            );
        // Throws ClassCastException unless the layout root is a LinearLayout. Clearing the tag
        // removes the marker mapBindings read, and setRootTag then records this binding on root so
        // later lookups find it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending bit, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or observed fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not hold this object's
        // monitor.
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
