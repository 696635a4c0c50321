/*
 * Fragment on the fm_cart layout whose title bar hides its back control. Both response callbacks
 * close the loading dialog, and errors also show msg as a toast. onViewClicked closes the host
 * activity when the ll_back view is the one tapped. loadData, addListener and the "banner" branch
 * perform no work.
 */
package com.veldalix.superschool.hwmerchant.ui.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.BaseFragment;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.FmCartBinding;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class FmCart extends BaseFragment<FmCartBinding> {

    @Override
    protected void initView() {
        binding.title.needBack(false);
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        // The toast shows the error message.
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("banner".equals(tag)) {
            List<JSONObject> array = new ArrayList<>();

        }
    }

    @OnClick({})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_back://后退
                // getActivity returns null once the fragment is detached, so the check prevents a
                // crash on a late click.
                if(getActivity() != null)
                    getActivity().finish();
                break;
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_cart;
    }

    @Override
    protected void loadData() {

    }
}
