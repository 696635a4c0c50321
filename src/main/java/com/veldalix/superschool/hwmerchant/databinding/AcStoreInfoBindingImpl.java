/*
 * Concrete binding for ac_store_info. Its constructor walks the inflated tree once through
 * mapBindings, collecting the root into slot 0 and each id registered in sViewsWithIds into its
 * slot. It then casts those views and passes them to AcStoreInfoBinding in field order. After
 * tagging the root with itself it marks itself dirty. No variable or expression is handled, so the
 * invalidateAll, requestRebind, executeBindings cycle only sets and clears mDirtyFlags.
 */
package com.veldalix.superschool.hwmerchant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;

public class AcStoreInfoBindingImpl extends AcStoreInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number must match the index cast in the constructor below. For example, title
        // at 1 is read back as bindings[1] and cast to TitleView, so renumbering one side alone
        // breaks the mapping.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.et_store_psfs, 2);
        sViewsWithIds.put(R.id.et_store_pstime, 3);
        sViewsWithIds.put(R.id.tv_store_pstime, 4);
        sViewsWithIds.put(R.id.line_ac_store, 5);
        sViewsWithIds.put(R.id.et_store_sppsgz, 6);
        sViewsWithIds.put(R.id.img_store_sppsgz, 7);
        sViewsWithIds.put(R.id.view_store_dspgdpsf, 8);
        sViewsWithIds.put(R.id.ll_store_dspgdpsf, 9);
        sViewsWithIds.put(R.id.et_store_dspgdpsf, 10);
        sViewsWithIds.put(R.id.view_store_psfbfb, 11);
        sViewsWithIds.put(R.id.ll_store_psfbfb, 12);
        sViewsWithIds.put(R.id.et_store_psfbfb, 13);
        sViewsWithIds.put(R.id.et_store_spddze, 14);
        sViewsWithIds.put(R.id.et_store_psfgd, 15);
        sViewsWithIds.put(R.id.et_store_spddmqs, 16);
        sViewsWithIds.put(R.id.tv_bk_remark, 17);
        sViewsWithIds.put(R.id.et_good_des, 18);
        sViewsWithIds.put(R.id.et_store_ygpjxf, 19);
        sViewsWithIds.put(R.id.tv_store_state, 20);
        sViewsWithIds.put(R.id.tv_start_time1, 21);
        sViewsWithIds.put(R.id.tv_end_time1, 22);
        sViewsWithIds.put(R.id.tv_start_time2, 23);
        sViewsWithIds.put(R.id.tv_end_time2, 24);
        sViewsWithIds.put(R.id.tv_start_time3, 25);
        sViewsWithIds.put(R.id.tv_end_time3, 26);
        sViewsWithIds.put(R.id.iv_store_icon, 27);
        sViewsWithIds.put(R.id.ipv_store, 28);
        sViewsWithIds.put(R.id.ipv_short_video, 29);
        sViewsWithIds.put(R.id.et_store_name, 30);
        sViewsWithIds.put(R.id.et_tel, 31);
        sViewsWithIds.put(R.id.et_tel_repleace, 32);
        sViewsWithIds.put(R.id.et_ower, 33);
        sViewsWithIds.put(R.id.et_first_class_one, 34);
        sViewsWithIds.put(R.id.et_first_class_two, 35);
        sViewsWithIds.put(R.id.et_acreage, 36);
        sViewsWithIds.put(R.id.tv_xxarea, 37);
        sViewsWithIds.put(R.id.tv_area, 38);
        sViewsWithIds.put(R.id.tv_floor, 39);
        sViewsWithIds.put(R.id.tv_business_scope, 40);
        sViewsWithIds.put(R.id.et_credit_code, 41);
        sViewsWithIds.put(R.id.iv_license, 42);
        sViewsWithIds.put(R.id.tv_validity_time, 43);
        sViewsWithIds.put(R.id.tv_validity_tgfzr, 44);
        sViewsWithIds.put(R.id.tv_validity_fwht, 45);
        sViewsWithIds.put(R.id.tv_wrg_xz, 46);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcStoreInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the root slot plus the 46 registered ids; a registered id that is absent from the
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private AcStoreInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order. The
        // first, etAcreage, is bindings[36] because R.id.et_acreage sits at 36, and the next,
        // etCreditCode, is bindings[41]. Each cast must match the declared field type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (com.veldalix.superschool.hwmerchant.widget.ImagePickerView) bindings[28]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.veldalix.super_base.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the view can be
        // mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. The field starts as all ones, and either way
                // hasPendingBindings reports true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
        // Accepts every variable id and drops the value, returning true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the super call passes 0), so no field change triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the same lock as invalidateAll, so an invalidation
            // made after this point stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
