/*
 * Message notification list that fills an item_msg adapter with seven empty strings. convert binds
 * nothing, so each of the seven rows shows only the layout's own content, and refresh and
 * load-more end their indicators without fetching anything.
 */
package com.veldalix.superschool.hwmerchant.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.widget.recy.DividerDecoration;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MsgActivity extends BaseMerchantListActivity {

    private BaseQuickAdapter<String, BaseViewHolder> msgAdapter;

    @Override
    public BaseQuickAdapter<?,BaseViewHolder> getAdapter() {
        List<String> dataList=new ArrayList<>();
        dataList.add("");
        dataList.add("");
        dataList.add("");
        dataList.add("");
        dataList.add("");
        dataList.add("");
        dataList.add("");
        msgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_msg, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) { }
        };
        return msgAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("消息通知");
        getRecyclerView().setBackgroundColor(getValuesColor(R.color.color_ffffff));
        // The thin light-grey divider separates the rows against the white list background.
        getRecyclerView().addItemDecoration(new DividerDecoration(getValuesColor(R.color.color_eeeeee),1));
    }

    @Override
    public void refresh(RefreshLayout refreshLayout) {
        // Both handlers only end the indicator after 1500 ms, leaving the seven rows unchanged.
        refreshLayout.finishRefresh(1500);
    }

    @Override
    public void loadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(1500);
    }
}
