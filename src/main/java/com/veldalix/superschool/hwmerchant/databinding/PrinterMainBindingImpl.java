/*
 * Concrete binding for printer_main that finds its views by id in one pass over the inflated tree
 * and hands them to the abstract parent. The static table sViewsWithIds gives each view id a slot
 * in the array that mapBindings fills, with slot 0 reserved for the root. The private constructor
 * then casts each slot to the field it belongs to. The layout declares no variables or observable
 * fields, so the cycle of invalidateAll, hasPendingBindings and executeBindings only sets and
 * clears mDirtyFlags.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

public class PrinterMainBindingImpl extends PrinterMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are listed here. Together with slot 0 for the root, this is why
        // mapBindings is asked for 11 entries, so a new id needs both a slot here and a larger
        // count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_discount_deposit, 2);
        sViewsWithIds.put(R.id.tv_discount_endtime, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.tv_discount_type, 5);
        sViewsWithIds.put(R.id.tv_discount_key, 6);
        sViewsWithIds.put(R.id.tv_bk_remark, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
        sViewsWithIds.put(R.id.tv_printer_num, 9);
        sViewsWithIds.put(R.id.tv_save_printer_num, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PrinterMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PrinterMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, line1 has slot 4, so
        // bindings[4] is cast to LinearLayout and passed as the first view argument. A cast that
        // does not match the view class in the layout fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (TitleView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (com.veldalix.super_base.widget.PSTextView) bindings[8]
            , (com.veldalix.super_base.widget.PSTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to identify the root. setRootTag then records this
        // binding on the root view, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
