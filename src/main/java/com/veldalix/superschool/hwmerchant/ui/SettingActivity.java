/*
 * Settings screen with logout, a link to the printer screen and an on/off switch for automatic
 * order picking. The switch state lives in SharedPreferences under "AUTO_PICK_ORDER", defaulting
 * to true. initView draws the icon from the stored value, and each tap on llAutoPick inverts that
 * value, saves it and redraws the icon.
 */
package com.veldalix.superschool.hwmerchant.ui;

import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;

import com.veldalix.super_base.utils.SharedPreferencesUtils;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.databinding.AcSettingBinding;
import com.veldalix.superschool.hwmerchant.ui.print.PrintActivity;

public class SettingActivity extends BaseMerchantActivity<AcSettingBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_setting;
    }

    @Override
    protected void initView() {
        // A missing key reads as true, so a fresh install shows the switch on.
        if((Boolean) SharedPreferencesUtils.get("AUTO_PICK_ORDER", true)){
            binding.ivSwitch.setBackgroundResource(R.mipmap.ic_switch_on);
        }else{
            binding.ivSwitch.setBackgroundResource(R.mipmap.ic_switch_off);
        }
    }

    @Override
    protected void addListener() {
        binding.tvLoginout.setOnClickListener(v -> {
            // Chat logout runs before the merchant module's own logout.
            JMessageClient.logout();
            MerchantMoudle.loginOut(context);
        });
        binding.tvPrint.setOnClickListener(v -> {
            this.startActivity(new Intent(context, PrintActivity.class));
        });
        binding.llAutoPick.setOnClickListener(v -> {
            // Read, negate, write: a stored true becomes false, is saved, the icon switches off
            // and the toast confirms.
            boolean isOpen = !(Boolean) SharedPreferencesUtils.get("AUTO_PICK_ORDER", true);
            SharedPreferencesUtils.put("AUTO_PICK_ORDER", isOpen);
            if(isOpen){
                binding.ivSwitch.setBackgroundResource(R.mipmap.ic_switch_on);
            }else{
                binding.ivSwitch.setBackgroundResource(R.mipmap.ic_switch_off);
            }
            this.showToast("设置成功");
        });
    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String msg, String tag) {
    }


}
