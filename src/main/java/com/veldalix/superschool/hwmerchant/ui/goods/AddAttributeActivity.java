/*
 * Screen bound to the ac_add_attribute layout through BaseMerchantActivity. Every hook it
 * overrides here has an empty body, so what it shows and does comes from the layout and the base
 * class.
 */
package com.veldalix.superschool.hwmerchant.ui.goods;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.databinding.AcAddAttributeBinding;

/**
 * 属性设置
 */
public class AddAttributeActivity extends BaseMerchantActivity<AcAddAttributeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_attribute;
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
