/*
 * Collects the add_bank_card_main views for AddBankCardMainBinding. mapBindings walks the inflated
 * tree into 18 slots keyed by the ids below. The private constructor then casts the slots in the
 * superclass's parameter order and keeps the root LinearLayout from slot 0. Invalidation only sets
 * and clears one dirty flag, because no expressions need to be evaluated.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

/**
 * Binding for add_bank_card_main. It has no variables or expressions, so it only collects views.
 */
public class AddBankCardMainBindingImpl extends AddBankCardMainBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 17, in layout order; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.tv_loging_ap_name, 1);
        sViewsWithIds.put(R.id.tv_up_getcode, 2);
        sViewsWithIds.put(R.id.et_discount_yjprice, 3);
        sViewsWithIds.put(R.id.et_discount_add_type, 4);
        sViewsWithIds.put(R.id.ll_discount_zfb_name, 5);
        sViewsWithIds.put(R.id.et_discount_zfb_name, 6);
        sViewsWithIds.put(R.id.ll_discount_zfb_admin, 7);
        sViewsWithIds.put(R.id.et_discount_zfb_admin, 8);
        sViewsWithIds.put(R.id.ll_discount_confirm_newps, 9);
        sViewsWithIds.put(R.id.et_discount_confirm_newps, 10);
        sViewsWithIds.put(R.id.ll_payee_name, 11);
        sViewsWithIds.put(R.id.et_discount_account_holder, 12);
        sViewsWithIds.put(R.id.ll_payee_bank, 13);
        sViewsWithIds.put(R.id.et_discount_bank_account, 14);
        sViewsWithIds.put(R.id.ll_payee_sub_bank, 15);
        sViewsWithIds.put(R.id.et_discount_branch_name, 16);
        sViewsWithIds.put(R.id.tv_save, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddBankCardMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 17 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AddBankCardMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen to fit the alphabetical parameter list. For example, the first
        // argument, etDiscountAccountHolder, is slot 12 (et_discount_account_holder), and the
        // last, tvUpGetcode, is slot 2. A mismatch here would fail the cast or bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root at slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets the full-rebind flag and schedules executeBindings.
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
            // Checked under the lock that guards every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reset under the lock so that a concurrent invalidateAll is either seen or kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
