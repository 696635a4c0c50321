/*
 * List-screen base that adds the lazily created loading dialog. Its refresh and load-more
 * callbacks do nothing, and it supplies no adapter.
 */
package com.veldalix.superschool.hwmerchant.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseListActivity;
import com.veldalix.super_base.widget.dialog.LoadDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BaseMerchantListActivity extends BaseListActivity{
    private LoadDialog loadDialog;
    @Override
    public void showDialog(String tag) {
        // Creates one dialog per activity the first time it is needed and reuses it afterwards.
        // The tag is ignored.
        if (loadDialog == null)
            loadDialog = new LoadDialog(context, "正在加载中...");
        loadDialog.show();
    }

    @Override
    public void hideDialog(String tag) {
        if (loadDialog != null && loadDialog.isShowing()) loadDialog.dismiss();

    }

    @Override
    public void refresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void loadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        // Returns null until a subclass overrides it with a real adapter.
        return null;
    }
}
