/*
 * Repair list screen built on BaseMerchantListActivity, which gets its rows from getAdapter and
 * its pull-to-refresh and load-more hooks from refresh and loadMore. The title's "+" opens
 * AddRepairActivity and a row tap opens RepairInfoActivity. The adapter is kept in repairAdapter
 * so that addListener can attach the click handler to the same instance the list uses.
 */
package com.veldalix.superschool.hwmerchant.ui.repair;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修管理
 *
 */
public class RepairManagerActivity extends BaseMerchantListActivity{

    private BaseQuickAdapter<String, BaseViewHolder> repairAdapter;

    @Override
    protected void initView() {
        super.initView();
        setTitle("在线报修");
        binding.title.addRightText("+", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,AddRepairActivity.class));
            }
        });
    }

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        // Nine empty strings yield nine item_repair rows; each call builds a new adapter and
        // overwrites repairAdapter.
        List<String> datas = new ArrayList<>();
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        repairAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_repair, datas) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };
        return repairAdapter;
    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {

    }

    @Override
    protected void addListener() {
        // repairAdapter is assigned only in getAdapter, so this needs getAdapter to have run
        // before addListener. The row position is not passed on, so every row opens the same
        // detail screen.
        super.addListener();
        repairAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(context,RepairInfoActivity.class));
            }
        });
    }

}
