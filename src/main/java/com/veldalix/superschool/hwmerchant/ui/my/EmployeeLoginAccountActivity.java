/*
 * Lists balance records in a RecyclerView, one row per JSON object, showing its final balance and
 * creation time. An empty layout appears until a response tagged "recordDetail" brings a non-empty
 * list.
 */
package com.veldalix.superschool.hwmerchant.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.EmployeeLoginhAccountMainBinding;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

public class EmployeeLoginAccountActivity extends BaseActivity<EmployeeLoginhAccountMainBinding> implements OnSubscriber {
    private BaseQuickAdapter<JSONObject, BaseViewHolder> shopAdapter;

    @Override
    protected void initView() {
        // Each row formats finalBalance as "余额…元" and shows createTime as it is, read from the
        // item's JSON keys.
        shopAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.employee_loging_account_item) {
            @Override
            protected void convert(BaseViewHolder holder, JSONObject item) {
                holder.setText(R.id.tv_fm_purse_item_title, "余额" + item.getString("finalBalance") + "元");
                holder.setText(R.id.tv_fm_purse_item_phone, item.getString("createTime"));
            }
        };
        binding.rvPdShop.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPdShop.setAdapter(shopAdapter);
        // The layout-id form of setEmptyView inflates against the adapter's bound RecyclerView, so
        // bindToRecyclerView has to run first.
        shopAdapter.bindToRecyclerView(binding.rvPdShop);
        shopAdapter.setEmptyView(R.layout.empty_msg);
    }

    @Override
    protected void addListener() {
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JSONObject item = shopAdapter.getItem(position);
            }
        });
    }

    /**
     * A failure only dismisses the loading dialog; no message is shown and the list stays as it
     * was.
     */
    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("recordDetail".equals(tag)) {
            List<JSONObject> list = (List<JSONObject>) msg;
            // A null or empty list leaves the current data in place, so a screen with no records
            // keeps showing the empty view.
            if (list != null && list.size() > 0) {
                shopAdapter.setNewData(list);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.employee_loginh_account_main;
    }
}
