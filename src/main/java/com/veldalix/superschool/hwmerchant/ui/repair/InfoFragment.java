/*
 * Fragment shown on the first tab of RepairInfoActivity (position 0); it supplies fm_repair_info
 * as its layout through getLayoutId, with FmRepairInfoBinding as the binding type passed to
 * BaseFragment.
 */
package com.veldalix.superschool.hwmerchant.ui.repair;

import com.veldalix.super_base.BaseFragment;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.FmRepairInfoBinding;

public class InfoFragment extends BaseFragment<FmRepairInfoBinding> {

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_repair_info;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String msg, String tag) {

    }

}
