/*
 * Shows a paged list of the merchant's staff login accounts, with add, edit and delete actions.
 * Each list load goes through LoginDataManager with the tag "staffList" and comes back to
 * onSuccess or onError with that tag. There, the shared page counter decides whether the result
 * replaces the list or is appended to it. Resuming the screen, pulling to refresh, a successful
 * delete and an OK result from the add screen each reset page to 1 and reload, while load-more
 * advances it by one.
 */
package com.veldalix.superschool.hwmerchant.ui.store;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.databinding.BaseAcBaseListBinding;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantListActivity;
import com.veldalix.superschool.hwmerchant.bean.StaffBean;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.manager.LoginDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.List;

public class AccountActivity extends BaseMerchantListActivity {

    /**
     * The page last requested, starting at 1. onSuccess reads it to choose between replacing and
     * appending, and onError reads it to decide whether to roll back.
     */
    private int page = 1;

    /**
     * This is assigned inside getAdapter, so initView and the callbacks rely on getAdapter having
     * already run.
     */
    private BaseQuickAdapter<StaffBean, BaseViewHolder> accountAdapter;
    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        accountAdapter = new BaseQuickAdapter<StaffBean, BaseViewHolder>(R.layout.employee_loging_account_item) {
            @Override
            protected void convert(BaseViewHolder helper, StaffBean item) {
                helper.setText(R.id.tv_fm_purse_item_title,item.getName());
                helper.setText(R.id.tv_fm_purse_item_phone,item.getContactway());
                // The row's delete icon first asks for confirmation. Only onConfirm sends the
                // request, tagged "deleteStaff" so that onSuccess can tell it apart from list
                // loads.
                helper.setOnClickListener(R.id.img_em_loging_item_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TipDialog tipDialog = new TipDialog(context);
                        tipDialog.setBtnText("确认","取消");
                        tipDialog.showContent("确认删除当前员工？", new BaseDialog.BaseOnBack() {
                            @Override
                            public void onConfirm() {
                                LoginDataManager.getInstance().deleteStaffList("deleteStaff",item.getId(),AccountActivity.this);
                            }
                        });
                    }
                });
            }
        };
        return accountAdapter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume also picks up edits, because a tapped row opens
        // AddAccountActivity without asking for a result.
        page = 1;
        LoginDataManager.getInstance().getStaffList("staffList", page, this);
    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {
        page = 1;
        LoginDataManager.getInstance().getStaffList("staffList", page, this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("员工登录账号");
        binding.rvBaseList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        binding.title.addRightText("添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 opens the add screen for a result, and onActivityResult
                // refreshes the list only when it returns RESULT_OK.
                startActivityForResult(new Intent(context, AddAccountActivity.class), 100);
            }
        });
        accountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, AddAccountActivity.class);
                // The tapped StaffBean is passed as the "info" extra, which AddAccountActivity
                // reads to switch into edit mode.
                intent.putExtra("info", (Serializable) accountAdapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {
        page++;
        LoginDataManager.getInstance().getStaffList("staffList", page, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            refresh(binding.srlBaseList);
        }
    }

    @Override
    public void onError(String msg, String tag) {
        super.onError(msg, tag);
        // Rolling back makes the next load-more retry the failed page. A failure at page 3 leaves
        // page at 2, so the next load-more asks for 3 again. Page 1 is never decremented.
        if ("staffList".equals(tag) && page > 1) {
            page--;
        }
        binding.srlBaseList.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object datas, String tag) {
        if ("staffList".equals(tag)) {
            List<StaffBean> list = (List<StaffBean>) datas;
            // Page 1 replaces the adapter's data, and later pages are appended to it.
            if (page == 1) {
                accountAdapter.setNewData(list);
            } else {
                accountAdapter.addData(list);
            }
            binding.srlBaseList.finishRefreshAndLoadMore();
        }else if ("deleteStaff".equals(tag)){
            showToast("删除成功");
            // After a delete, the list is rebuilt from page 1 instead of removing the row locally.
            page = 1;
            LoginDataManager.getInstance().getStaffList("staffList", page, this);
        }
    }
}
