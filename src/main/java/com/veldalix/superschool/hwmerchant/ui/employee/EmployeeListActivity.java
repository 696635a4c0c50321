/*
 * List activity that returns no adapter, and whose refresh and loadMore do nothing, so it never
 * requests or shows any data.
 */
package com.veldalix.superschool.hwmerchant.ui.employee;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class EmployeeListActivity extends BaseMerchantListActivity {
    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        return null;
    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {

    }


}
