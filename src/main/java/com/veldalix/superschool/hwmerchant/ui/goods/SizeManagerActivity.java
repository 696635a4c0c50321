/*
 * Shows a list of goods sizes, with a title button that opens AddSizeActivity to add one. The rows
 * come from eleven empty strings bound to item_good_size with no per-row binding, so each row
 * shows the layout's own content.
 */
package com.veldalix.superschool.hwmerchant.ui.goods;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.databinding.AcGoodSizeBinding;

import java.util.ArrayList;
import java.util.List;

public class SizeManagerActivity extends BaseMerchantActivity<AcGoodSizeBinding> {

    private BaseQuickAdapter<String, BaseViewHolder> sizeAdapter;

    @Override
    protected void initView() {
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");

        // convert sets nothing, so every row looks the same whatever its item.
        sizeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_good_size, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };
        binding.rvSize.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSize.setAdapter(sizeAdapter);
    }

    @Override
    protected void addListener() {
        // Opens AddSizeActivity from the title's right button.
        binding.title.addRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AddSizeActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_good_size;
    }

    /**
     * Data callback required by the base class. This screen makes no requests, so both callbacks
     * do nothing.
     */
    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String msg, String tag) {

    }
}
