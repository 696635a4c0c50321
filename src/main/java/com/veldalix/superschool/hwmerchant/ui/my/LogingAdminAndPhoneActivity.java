/*
 * Fills a read-only profile screen from the cached merchant and user. The merchant name goes into
 * the name field, and the user's mobile number fills both the admin field and the phone field.
 * Each cached object is null-checked on its own, so a missing merchant still shows the user's
 * number, and a missing user still shows the merchant's name. Network callbacks always dismiss the
 * loading dialog, and only a result tagged "save" shows a toast and closes the screen.
 */
package com.veldalix.superschool.hwmerchant.ui.my;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.bean.UserBean;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.LogingAdminPhoneMainBinding;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.veldalix.super_base.widget.DialogWheelPicker;

public class LogingAdminAndPhoneActivity extends BaseActivity<LogingAdminPhoneMainBinding> {

	private List<String> typeList = new ArrayList<>();
	private List<String> wlTypeList = new ArrayList<>();
	private DialogWheelPicker dialogWheelPicker;
	private DialogWheelPicker dialogWheelPicker1;
	@Override
	protected void initView() {
		MerchantBean merchantBean = MerchantMoudle.getMerchant();
		UserBean user = CommonMoudle.getUser();
		// MerchantMoudle.getMerchant() can return null, and in that case the name field keeps its
		// layout default.
		if(merchantBean != null) {
			binding.tvLogingApName.setText(merchantBean.getMerchantName());
		}
		if(user != null) {
			binding.tvLogingApAdmin.setText(user.getMobile());
			binding.tvLogingApPhone.setText(user.getMobile());
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.loging_admin_phone_main;
	}

	@Override
	protected void addListener() {
		
	}

	@Override
	public void onError(String msg, String method) {
		showToast(msg);
		DialogUtils.cencelLoadingDialog();
	}

	@Override
	public void onSuccess(Object data, String method) {
		DialogUtils.cencelLoadingDialog();
		// The method string is the request tag, so other tags only dismiss the loading dialog.
		if("save".equals(method)) {
			showToast("保存成功"); 
			finish();
		}
		
	}
	
}
