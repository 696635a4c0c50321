/*
 * Shows an order detail screen with a RecyclerView list of six rows inflated from
 * item_order_detail. convert leaves each row as the layout defines it, and the request callbacks
 * do nothing.
 */
package com.veldalix.superschool.hwmerchant.ui;

import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.widget.recy.DividerDecoration;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.AcOrderDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends BaseActivity<AcOrderDetailBinding> {
    private BaseQuickAdapter<String, BaseViewHolder> orderAdapter;
    @Override
    protected void initView() {
        // Six entries give six rows; convert never reads the strings' values.
        List<String> lsit=new ArrayList<>();
        lsit.add("");lsit.add("");lsit.add("");
        lsit.add("");lsit.add("");lsit.add("");
        orderAdapter=new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_detail,lsit) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {

            }
        };
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(context));
        binding.rvOrder.setAdapter(orderAdapter);
        // The divider uses the color resolved from color_eeeeee and a thickness of 1.
        binding.rvOrder.addItemDecoration(new DividerDecoration(getValuesColor(R.color.color_eeeeee), 1));
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_order_detail;
    }

    @Override
    public void onError(String res, String method) {

    }

    @Override
    public void onSuccess(Object res, String method) {

    }
}
