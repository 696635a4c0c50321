/*
 * Tabbed pager base that restyles the parent's tab bar and pager colors after the parent's own
 * setup. It also adds the same lazily created loading dialog as the other merchant bases. The data
 * callbacks, fragment builder and title builder are left empty or return null here.
 */
package com.veldalix.superschool.hwmerchant.base;

import android.support.v4.app.Fragment;

import com.veldalix.super_base.BasePageActivity;
import com.veldalix.super_base.databinding.BaseAcBasePageBinding;
import com.veldalix.super_base.widget.dialog.LoadDialog;
import com.veldalix.superschool.hwmerchant.R;

import java.util.List;

public class BaseMerchantPageActivity extends BasePageActivity{

    @Override
    protected void initView() {
        // Runs first so the binding and the parent's tab setup exist before their colors are
        // changed below.
        super.initView();
        binding.tbBase.setBackgroundColor(getValuesColor(R.color.color_ffffff));
        // The indicator and the selected tab text share the same color. Unselected tab text uses
        // the grey passed as the first color.
        setTabIndicatorColor(getValuesColor(R.color.color_ffda44));
        setTabTextColors(getValuesColor(R.color.color_959595), getValuesColor(R.color.color_ffda44));
        binding.vpBase.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
    }

    private LoadDialog loadDialog;
    @Override
    public void showDialog(String tag) {
        // One dialog per activity, created on first use. The tag is ignored.
        if (loadDialog == null)
            loadDialog = new LoadDialog(context, "正在加载中...");
        loadDialog.show();
    }

    @Override
    public void hideDialog(String tag) {
        // Safe to call when no dialog was ever shown.
        if (loadDialog != null && loadDialog.isShowing()) loadDialog.dismiss();
    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String msg, String tag) {

    }

    @Override
    protected Fragment buildFragment(int position) {
        return null;
    }

    @Override
    protected List<String> buildTitles() {
        return null;
    }
}
