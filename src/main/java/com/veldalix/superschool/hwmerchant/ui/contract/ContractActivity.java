/*
 * Lists the merchant's contracts page by page from ContractDataManager, under the "list" tag. The
 * first page is requested in initView. After that, refresh and load-more drive the page counter.
 * Replies on page 1 replace the adapter's rows and later pages append. Tapping a contract passes
 * its ContractBean to ContractInfoActivity for the detail view.
 */
package com.veldalix.superschool.hwmerchant.ui.contract;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantListActivity;
import com.veldalix.superschool.hwmerchant.bean.ContractBean;
import com.veldalix.superschool.hwmerchant.manager.ContractDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 功能描述：合同列表
 */
public class ContractActivity extends BaseMerchantListActivity {

    private int page=1;
    private BaseQuickAdapter<ContractBean,BaseViewHolder> contractAdapter;
    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        // Inline adapter that binds each ContractBean onto the item_contract row. addListener uses
        // this field, so it must exist before that call.
        contractAdapter=new BaseQuickAdapter<ContractBean,BaseViewHolder>(R.layout.item_contract) {
            @Override
            protected void convert(BaseViewHolder helper, ContractBean item) {
                helper.setText(R.id.tv_title,item.getContractname());
                helper.setText(R.id.tv_state,item.getContractstatus());
                // Joins start and end into one label, for example "A 至 B". A null time shows as
                // the text "null".
                helper.setText(R.id.tv_time,item.getContractstarttime()+" 至 "+item.getContractendtime());
                helper.setText(R.id.tv_user, item.getCreateUser());
                // The contract code is what fills the tv_store_name view.
                helper.setText(R.id.tv_store_name, item.getContractcode());
            }
        };
        return contractAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("合同列表");
        // Asks for the first page while page is still 1, so the reply replaces the empty adapter.
        ContractDataManager.getInstance().getContractList(this,"list",page);
    }

    @Override
    protected void addListener() {
        super.addListener();
        contractAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ContractBean bean = contractAdapter.getItem(position);
                // Skips the tap when the adapter returns no item for that position.
                if (bean != null) {
                    Intent intent = new Intent(context,ContractInfoActivity.class);
                    // ContractInfoActivity reads this extra with getSerializableExtra under the
                    // same "bean" key.
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {
        page=1;
        ContractDataManager.getInstance().getContractList(this,"list",page);
    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {
        page++;
        // The increment happens before the request, so onSuccess takes the append branch for the
        // reply.
        ContractDataManager.getInstance().getContractList(this,"list",page);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        if ("list".equals(tag)){
            List<ContractBean> list=(List<ContractBean>)data;
            if (page==1){
                contractAdapter.setNewData(list);
            }else {
                contractAdapter.addData(list);
            }
            // Only successful "list" replies stop the refresh and load-more indicators here.
            binding.srlBaseList.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onError(String msg, String tag) {
        super.onError(msg, tag);
        // A failed load-more, for example page 3, returns the counter to 2 so the next attempt
        // asks for 3 again.
        if ("list".equals(tag) && page > 1) {
            page--;
        }
    }
}
