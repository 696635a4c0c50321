/*
 * Creates the concrete save_complaint_main binding by collecting the layout's views in one pass
 * and passing them to SaveComplaintMainBinding. sViewsWithIds gives the eight ids slots 1 to 8,
 * and mapBindings writes each found view into that slot of a nine-element array, with slot 0
 * holding the root LinearLayout. No variables or expressions are bound, so the pending state is a
 * single bit in mDirtyFlags. invalidateAll sets it and requests a rebind, and executeBindings
 * clears it under the object's lock.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.widget.ImagePickerView;

import com.veldalix.super_base.widget.PSTextView;

public class SaveComplaintMainBindingImpl extends SaveComplaintMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout order. Slot 0 stays free for the root, so the size passed to
        // mapBindings is one more than the number of ids here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.constraint, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.constraint1, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.et_des, 6);
        sViewsWithIds.put(R.id.apc_ala_image, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SaveComplaintMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SaveComplaintMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the argument's position in the superclass order. For example,
        // bindings[2] is R.id.constraint and goes second, while bindings[4] (constraint1) goes
        // third. Swapping these two would compile and run but bind the wrong container.
        super(bindingComponent, root, 0
            , (ImagePickerView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (EditText) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TitleView) bindings[1]
            , (PSTextView) bindings[8]
            );
        // The cast fails with ClassCastException unless the layout root is a LinearLayout. The tag
        // is cleared once mapping is done, and setRootTag stores this binding on root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variables or observed fields need their own
                // flags.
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
