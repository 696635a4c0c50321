/*
 * Base for data-binding merchant screens. It routes the parent's login prompt to the shared
 * re-login dialog, applies AutoSize density on every resource lookup, and shows or hides a single
 * lazily created loading dialog.
 */
package com.veldalix.superschool.hwmerchant.base;

import android.content.res.Resources;
import android.databinding.ViewDataBinding;

import com.veldalix.super_base.widget.dialog.LoadDialog;

import me.jessyan.autosize.AutoSizeCompat;

public abstract class BaseMerchantActivity<B extends ViewDataBinding> extends com.veldalix.super_base.BaseActivity<B> {

    @Override
    public void loginTip() {
        MerchantMoudle.outToLogin(context);
    }

    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    private LoadDialog loadDialog;

    @Override
    public void showDialog(String tag) {
        // Creates the dialog on first use and reuses that same instance afterwards. The tag
        // argument is ignored.
        if (loadDialog == null)
            loadDialog = new LoadDialog(context, "正在加载中...");
        loadDialog.show();
    }

    @Override
    public void hideDialog(String tag) {
        // Dismisses only if the dialog exists and is showing, so calling this before showDialog is
        // harmless.
        if (loadDialog != null && loadDialog.isShowing()) loadDialog.dismiss();

    }
}
