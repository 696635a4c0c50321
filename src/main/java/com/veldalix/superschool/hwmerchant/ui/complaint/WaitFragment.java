/*
 * Shows a paged list of complaints, fetched from ComplaintDataManager with the "waitList" tag and
 * the argument "1". It works the same way as HistoryFragment. The page counter is reset by
 * refresh, advanced by load-more and stepped back when a later page fails. Page 1 replaces the
 * rows and later pages append. Unlike HistoryFragment, it reloads from page 1 whenever the
 * ComplaintPostActivity it opened returns.
 */
package com.veldalix.superschool.hwmerchant.ui.complaint;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseListFragment;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.adapter.ComplaintAdapter;
import com.veldalix.superschool.hwmerchant.manager.ComplaintDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：投诉
 */
public class WaitFragment extends BaseListFragment {

    private int page =1;
    private ComplaintAdapter complaintAdapter;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        // addListener reads this field, so this method must be called before it.
        complaintAdapter=new ComplaintAdapter(null);
        return complaintAdapter;
    }

    @Override
    protected void addListener() {
        super.addListener();
        complaintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(context, ComplaintPostActivity.class);
                // The Serializable cast selects the putExtra overload and fails at runtime if the
                // item type does not implement it.
                intent.putExtra("info",(Serializable) complaintAdapter.getItem(position));
                startActivityForResult(intent,100);
            }
        });
    }


    @Override
    public void refresh(RefreshLayout refreshlayout) {
        page=1;
        ComplaintDataManager.getInstance().getComplaintList("waitList","1",page,this);
    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {
        // Incremented before the request, so onSuccess sees the new page number and appends
        // instead of replacing.
        page++;
        ComplaintDataManager.getInstance().getComplaintList("waitList","1",page,this);
    }

    @Override
    public void onError(String message, String tag) {
        super.onError(message, tag);
        // Rolls back a failed load-more, for example page 4 back to 3, so the same page is asked
        // for next time. Page 1 is never decremented.
        if ("waitList".equals(tag) && page > 1) {
            page--;
        }
        binding.mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object data, String tag) {
        if ("waitList".equals(tag)){
            List list=(List)data;
            if (page==1){
                complaintAdapter.setNewData(list);
            }else {
                complaintAdapter.addData(list);
            }
            setEmptyView(R.layout.empty_msg);
            binding.mrlBase.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code and result code, including a cancelled screen. It resets
        // page to 1, and the reply then replaces the whole list.
        refresh(binding.mrlBase);
    }
}
