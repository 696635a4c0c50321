/*
 * Produces the concrete scholl_select_data_main binding. mapBindings walks the inflated tree once
 * and places each view whose id appears in sViewsWithIds at that slot of a six-element array, with
 * the root LinearLayout at slot 0. The private constructor casts the slots into the superclass
 * fields. The layout binds no variables, so the rebind cycle only sets and clears bit 0 of
 * mDirtyFlags, under this object's lock.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

public class SchollSelectDataMainBindingImpl extends SchollSelectDataMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 5 in layout order, and slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ll_zskt_fhl_search, 2);
        sViewsWithIds.put(R.id.et_student_name, 3);
        sViewsWithIds.put(R.id.rv_alq_choice_query, 4);
        sViewsWithIds.put(R.id.lv_alq_sign_into_nodata, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SchollSelectDataMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five ids above plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SchollSelectDataMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is ll_zskt_fhl_search and must go second, as llZsktFhlSearch, while
        // bindings[5] goes third. Mixing up these two LinearLayouts would pass the casts
        // unnoticed.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (TitleView) bindings[1]
            );
        // Throws ClassCastException if the root is not a LinearLayout. The tag is cleared after
        // mapping, and setRootTag links this binding to root for later lookups.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty; hasPendingBindings stays true until
                // executeBindings resets it.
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
