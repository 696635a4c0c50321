/*
 * Fragment for the second tab of RepairInfoActivity, showing a vertical list of item_flow rows in
 * the rvFlow RecyclerView of fm_repair_flow. initView builds the adapter and attaches it together
 * with a layout manager, and the number of rows equals the size of the list given to the adapter.
 */
package com.veldalix.superschool.hwmerchant.ui.repair;

import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseFragment;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.FmRepairFlowBinding;

import java.util.ArrayList;
import java.util.List;

public class FlowFragment extends BaseFragment<FmRepairFlowBinding> {

    private BaseQuickAdapter<String, BaseViewHolder> flowAdapter;

    @Override
    protected void initView() {
        // Seven empty strings give seven rows; convert reads nothing from the item, so each row
        // shows only what item_flow itself contains.
        List<String> datas = new ArrayList<>();
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        flowAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_flow, datas) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };
        binding.rvFlow.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFlow.setAdapter(flowAdapter);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_repair_flow;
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
