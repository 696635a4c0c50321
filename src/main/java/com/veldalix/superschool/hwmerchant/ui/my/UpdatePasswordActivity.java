/*
 * Resets the merchant's password by SMS code. The get-code button checks the phone number,
 * requests a code with the tag "getmsg" and starts a 60-second countdown: runnable, posted on
 * hand, decrements the shared exitTime once per second and messages handler, which redraws the
 * button and re-enables it at zero. The save button checks that all four fields are filled and
 * that both passwords match, then sends phone, code and new password with the tag "save". On
 * success the messaging client is logged out and a confirm-only dialog sends the user back to
 * login, while onDestroy stops both handlers.
 */
package com.veldalix.superschool.hwmerchant.ui.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.im.android.api.JMessageClient;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.UpdatePasswordMainBinding;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.manager.LoginDataManager;
import com.veldalix.superschool.hwmerchant.ui.login.LoginActivity;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.veldalix.superschool.hwmerchant.utils.LKStringUtil;
import com.support.core.ui.dialog.DialogUtils;

public class UpdatePasswordActivity extends BaseActivity<UpdatePasswordMainBinding> {


	@Override
	protected void initView() {
		MerchantBean merchantBean = MerchantMoudle.getMerchant();
		// With a cached merchant the phone field is filled with its phone number and locked;
		// otherwise the user types the number.
		if (merchantBean != null) {
			binding.tvLogingApName.setEnabled(false);
			binding.tvLogingApName.setText(merchantBean.getMerchantPhone());//手机号码
		} else {
			binding.tvLogingApName.setEnabled(true);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.update_password_main;
	}

	@Override
	protected void addListener() {
		//保存
		binding.tvSave.setOnClickListener(v -> {
			//手机号码
			if (TextUtils.isEmpty(binding.tvLogingApName.getText().toString())) {
				showToast("请输入手机号!");
				return;
			}
			//验证码
			if (TextUtils.isEmpty(binding.etDiscountYjprice.getText().toString())) {
				showToast("请输入验证码!");
				return;
			}
			//新密码
			if (TextUtils.isEmpty(binding.etDiscountNewps.getText().toString())) {
				showToast("请输入新密码!");
				return;
			}
			//再次新密码
			if (TextUtils.isEmpty(binding.etDiscountConfirmNewps.getText().toString())) {
				showToast("请再次输入新密码!");
				return;
			}
			//判断两次密码输入是否一致
			if (!getTv(binding.etDiscountNewps).equals(getTv(binding.etDiscountConfirmNewps))) {
				showToast("两次密码输入不同,请重新输入!");
				return;
			}
			DialogUtils.showLoadingDialog(context, "加载中...");
			LoginDataManager.getInstance().getValidation("save", getTv(binding.tvLogingApName), getTv(binding.etDiscountYjprice),
					getTv(binding.etDiscountNewps), UpdatePasswordActivity.this);
		});


//获取验证码
		binding.tvUpGetcode.setOnClickListener(v -> {
			if (TextUtils.isEmpty(binding.tvLogingApName.getText().toString())) {
				showToast("请输入手机号码!");
				return;
			}
			if (!LKStringUtil.isPhoneNumber(binding.tvLogingApName.getText().toString())) {
				showToast("请输入正确的手机号码");
				return;
			}
			// The button stays disabled until handler sees exitTime reach zero, so no new code can
			// be requested during the countdown.
			binding.tvUpGetcode.setClickable(false);
			exitTime = 60;
			handler.sendEmptyMessage(1);
			// Removing any queued tick first keeps a single countdown chain running, even when the
			// button is tapped again after a reset.
			hand.removeCallbacks(runnable);
			hand.postDelayed(runnable, 1000);//每1000毫秒延时一次
			PromotionHomeDataManager.getInstance().getphonegetmsgMsg("getmsg", binding.tvLogingApName.getText().toString(), UpdatePasswordActivity.this);
		});
	}

	@Override
	public void onError(String msg, String method) {
		showToast(msg);
		DialogUtils.cencelLoadingDialog();
	}

	@Override
	public void onSuccess(Object data, String method) {
		DialogUtils.cencelLoadingDialog();
		JSONObject jsonObject = (JSONObject) data;
		// A "getmsg" success needs nothing beyond dismissing the loading dialog.
		if ("save".equals(method)) {
			JMessageClient.logout();
			//密码修改成功
			TipDialog dialog = new TipDialog(context);
			// The dialog cannot be cancelled and its cancel button is hidden, so confirm is the
			// only way out.
			dialog.setCancelable(false);
			dialog.setCancleVis(false);
			dialog.setBtnText("确认", "取消");//显示不同的文字
			dialog.showContent("密码修改成功，点击确定返回登录页重新登录！", new BaseDialog.BaseOnBack() {
				@Override
				public void onConfirm() {
					// The cached merchant is cleared before the login screen opens, so the next
					// login starts without the old merchant.
					MerchantMoudle.clearMerchant();
					startActivity(new Intent(context, LoginActivity.class));
					try {
						myExit();
					} catch (Exception e) {
						e.printStackTrace();
					}
					finish();
				}
			});

		}
	}

	@Override
	protected void onDestroy() {
		// Both the pending tick and any queued message are dropped, so the countdown cannot update
		// views after the activity is gone.
		hand.removeCallbacks(runnable);
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Remaining seconds of the countdown. It is shared by runnable, which decrements it, and
	 * handler, which displays it; both handlers are created with the activity and run on its
	 * looper.
	 */
	int exitTime = 60;
	/**
	 * Sends a broadcast with the action BOARD_NOTICE_RECEVE_ACTIVITY, then finishes this activity
	 * through the superclass.
	 */
	protected void myExit() {
		Intent mIntent =new Intent();
		mIntent.setAction("BOARD_NOTICE_RECEVE_ACTIVITY");
		sendBroadcast(mIntent);
		super.finish();
	}

	//验证码
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			if (msg.what == 1) {
				// For example, a tap shows "60S", and each second shows one less until "0S", which
				// is at once replaced by the reset text while the button is re-enabled.
				binding.tvUpGetcode.setText(exitTime + "S");
				if (exitTime <= 0) {
					binding.tvUpGetcode.setText("获取验证码");
					binding.tvUpGetcode.setClickable(true);
				}
			}
		}
	};
	Handler hand = new Handler();
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// handler自带方法实现定时器
			if (exitTime >= 0) {
				exitTime--;
				handler.sendEmptyMessage(1);
				hand.postDelayed(runnable, 1000);
			}
		}
	};
}
