/*
 * Screen for size specifications that inflates the ac_add_size layout through BaseMerchantActivity
 * and its generated binding. Its view setup, listener registration and request result callbacks
 * add no behaviour of their own.
 */
package com.veldalix.superschool.hwmerchant.ui.goods;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.databinding.AcAddSizeBinding;

/**
 * 规格设置
 */
public class AddSizeActivity extends BaseMerchantActivity<AcAddSizeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_size;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String message, String tag) {

    }
}
