/*
 * Screen that lists attributes in a vertical RecyclerView and lets the title bar's right button
 * open AddAttributeActivity. The rows come from a fixed local list built in initView, and the row
 * binder sets nothing on the item_attribute views. The result callbacks ignore both data and
 * errors.
 */
package com.veldalix.superschool.hwmerchant.ui.goods;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.databinding.AcAttributeManagerBinding;

import java.util.ArrayList;
import java.util.List;

public class AttributeManagerActivity extends BaseMerchantActivity<AcAttributeManagerBinding> {

    private BaseQuickAdapter<String, BaseViewHolder> attributeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_attribute_manager;
    }

    @Override
    protected void initView() {
        // The adapter shows one row per entry, so these nine entries give nine rows.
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
        attributeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_attribute,list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };

        // The layout manager is set before the adapter so the list can lay out its rows as soon as
        // it has data.
        binding.rvAttribute.setLayoutManager(new LinearLayoutManager(context));
        binding.rvAttribute.setAdapter(attributeAdapter);
    }

    @Override
    protected void addListener() {
        // `binding` and `context` are provided by the base class. The right-side title button is
        // the only way to reach the add screen from here.
        binding.title.addRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context,AddAttributeActivity.class));
            }
        });
    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String message, String tag) {

    }
}
