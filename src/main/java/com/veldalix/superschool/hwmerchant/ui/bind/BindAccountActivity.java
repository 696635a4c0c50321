package com.veldalix.superschool.hwmerchant.ui.bind;

import android.view.View;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.databinding.ActivityBindAccountBinding;

/**
 * Both bind labels share this activity's onClick, so each must be told apart there by view id.
 */
public class BindAccountActivity extends BaseMerchantActivity<ActivityBindAccountBinding> implements View.OnClickListener {
    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {
        // Registered here rather than in initView, following the base class's split between setup
        // and listeners.
        binding.tvWxBind.setOnClickListener(this);
        binding.tvWxBindZfb.setOnClickListener(this);
    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String msg, String tag) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_account;
    }
}
