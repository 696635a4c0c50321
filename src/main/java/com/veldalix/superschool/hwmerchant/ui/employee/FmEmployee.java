/*
 * List fragment whose adapter is filled with six empty strings. Six item_employee rows therefore
 * appear, and convert binds nothing to them. Tapping any row opens EmployeeInfoActivity, whatever
 * its position. refresh and loadMore are empty, so the rows never change after the adapter is
 * created.
 */
package com.veldalix.superschool.hwmerchant.ui.employee;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseListFragment;
import com.veldalix.superschool.hwmerchant.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FmEmployee extends BaseListFragment {

    private BaseQuickAdapter<String, BaseViewHolder> empoyeeAdapter;
    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        List<String> list  = new ArrayList<String>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        empoyeeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_employee,list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };
        return empoyeeAdapter;
    }

    @Override
    protected void addListener() {
        super.addListener();
        // Relies on getAdapter having already assigned empoyeeAdapter before addListener runs.
        empoyeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(context,EmployeeInfoActivity.class));

            }
        });
    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {

    }
}
