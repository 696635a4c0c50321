/*
 * Completes the ac_goods_manager binding: it locates the eleven id'd views plus the root in one
 * pass, passes them to the abstract parent and tracks a dirty-flag word. The public constructor
 * calls mapBindings for a twelve-slot array, and the private one casts each slot into place. It
 * then clears the root's tag, records the binding on the root and calls invalidateAll to request
 * the first rebind. Nothing is bound to variables, so executeBindings only resets the flags.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

public class AcGoodsManagerBindingImpl extends AcGoodsManagerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here follow the listed id order, while the parent constructor takes views
     * alphabetically, so the private constructor reconciles the two by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ll_class, 2);
        sViewsWithIds.put(R.id.ll_sort, 3);
        sViewsWithIds.put(R.id.rb_all, 4);
        sViewsWithIds.put(R.id.rb_onsale, 5);
        sViewsWithIds.put(R.id.rb_sell_out, 6);
        sViewsWithIds.put(R.id.rb_sold_out, 7);
        sViewsWithIds.put(R.id.rv_goods_class, 8);
        sViewsWithIds.put(R.id.rv_goods, 9);
        sViewsWithIds.put(R.id.view_asm, 10);
        sViewsWithIds.put(R.id.btn_big_data, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcGoodsManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 for the root LinearLayout and 1 to 11 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AcGoodsManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable objects are watched, which is why
        // onFieldChange returns false. Slots are reordered here: bindings[11] (btn_big_data) goes
        // first and bindings[1] (title) goes tenth. Note that rvGoods takes bindings[9] while
        // rvGoodsClass takes bindings[8].
        super(bindingComponent, root, 0
            , (com.veldalix.super_base.widget.AttachButton) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.veldalix.super_base.widget.TitleView) bindings[1]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reports every id as handled without storing the value.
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
