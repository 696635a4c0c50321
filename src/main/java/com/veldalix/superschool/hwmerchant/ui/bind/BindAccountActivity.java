/*
 * Requests a verification code for binding one of two payment accounts. initView fetches the staff
 * record under tag "info", and each of the two bind buttons then asks BindAccountManager for a
 * code. The request carries the logged-in user's mobile number, the staff ID number and a type
 * string, "0" or "1", chosen by which button was tapped. onSuccess tells the two responses apart
 * by their tag, so a code can only be requested once the staff record has arrived.
 */
package com.veldalix.superschool.hwmerchant.ui.bind;

import android.view.View;

import com.veldalix.super_base.bean.UserBean;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.bean.StaffBean;
import com.veldalix.superschool.hwmerchant.databinding.ActivityBindAccountBinding;
import com.veldalix.superschool.hwmerchant.manager.BindAccountManager;
import com.veldalix.superschool.hwmerchant.manager.LoginDataManager;

public class BindAccountActivity extends BaseMerchantActivity<ActivityBindAccountBinding> implements View.OnClickListener {
    /**
     * Set only by the "info" response and null until then, which makes getCode return without
     * sending anything.
     */
    private StaffBean staffBean;

    @Override
    protected void initView() {
        LoginDataManager.getInstance().getStaffInfo("info", this);
    }

    @Override
    protected void addListener() {
        binding.tvWxBind.setOnClickListener(this);
        binding.tvWxBindZfb.setOnClickListener(this);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        if ("info".equals(tag)) {
            staffBean = (StaffBean) data;
        } else if ("code".equals(tag)) {
            showToast("验证码已发送");
        }
    }

    @Override
    public void onError(String msg, String tag) {
        showToast(msg);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wx_bind:
                getCode("0");
                break;
            case R.id.tv_wx_bind_zfb:
                getCode("1");
                break;
        }
    }

    private void getCode(String type) {
        UserBean user = CommonMoudle.getUser();
        // If either value is missing the click is dropped without a toast, so a tap before the
        // "info" response arrives does nothing.
        if (user == null || staffBean == null) return;
        BindAccountManager.getInstance().getCode("code", user.getMobile(), staffBean.getIdnumber(), this, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_account;
    }
}
