/*
 * Shows a list screen built on the merchant list base activity. getAdapter supplies a quick
 * adapter over six empty strings using the item_elect_search row layout, and initView runs the
 * base setup before setting the screen title.
 */
package com.veldalix.superschool.hwmerchant.ui.water;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ElectSearchActivity extends BaseMerchantListActivity {


    private BaseQuickAdapter<String, BaseViewHolder> electAdapter;


    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        // The list only fixes the row count: six entries give six rows, and convert reads nothing
        // from each item.
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        // The adapter is kept in electAdapter as well as handed back to the base class.
        electAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_elect_search, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };
        return electAdapter;
    }

    @Override
    public void refresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void loadMore(RefreshLayout refreshLayout) {

    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("电表查询");
    }
}
