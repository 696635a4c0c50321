/*
 * Concrete binding for ac_refund_post that resolves all sixteen named views in one pass and binds
 * no variables. mapBindings fills a seventeen-slot array, with slot 0 for the root LinearLayout
 * and slots 1 to 16 as assigned in the static block. The private constructor casts each slot into
 * the matching parent field before scheduling the first rebind. Pending work is tracked by a
 * single dirty-flag word guarded by the instance lock.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

public class AcRefundPostBindingImpl extends AcRefundPostBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each number is an index into the array from mapBindings, so the numbers must stay unique
        // and below the slot count of 17 passed in the public constructor.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_store_name, 2);
        sViewsWithIds.put(R.id.tv_order_code, 3);
        sViewsWithIds.put(R.id.tv_order_price, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_create_time, 6);
        sViewsWithIds.put(R.id.tv_tk_type, 7);
        sViewsWithIds.put(R.id.et_des, 8);
        sViewsWithIds.put(R.id.tv_create_reasons_for_return, 9);
        sViewsWithIds.put(R.id.ac_refund_img, 10);
        sViewsWithIds.put(R.id.ipv_refund, 11);
        sViewsWithIds.put(R.id.tv_retype, 12);
        sViewsWithIds.put(R.id.img_retype, 13);
        sViewsWithIds.put(R.id.et_repeat, 14);
        sViewsWithIds.put(R.id.ipv_store, 15);
        sViewsWithIds.put(R.id.tv_save, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcRefundPostBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AcRefundPostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent's alphabetical parameter order, not slot order. For
        // example, acRefundImg comes first and takes slot 10 because R.id.ac_refund_img was given
        // 10, and etDes takes slot 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.veldalix.superschool.hwmerchant.widget.ImagePickerView) bindings[11]
            , (com.veldalix.superschool.hwmerchant.widget.ImagePickerView) bindings[15]
            , (com.veldalix.super_base.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of the flag word with 0x1 and schedules the first
        // binding pass.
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
        // Returns true for any id and stores nothing, as this binding holds no variable fields.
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
