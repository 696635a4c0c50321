/*
 * Runs the merchant login screen: account-and-password or phone-and-SMS-code sign-in, plus a phone
 * check before store registration. Button handlers check input, then call LoginDataManager with a
 * string tag such as "login", "getCode", "validation" or "getSmscode", passing this activity as
 * the callback. onSuccess and onError route each result by that same tag. Two separate countdowns
 * throttle code requests: a CountDownTimer relabels the registration dialog, while a Handler and
 * Runnable chain over exitTime relabels the SMS-login button. onDestroy stops both, so no delayed
 * step touches views after the screen is gone.
 */
package com.veldalix.superschool.hwmerchant.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.bean.UserBean;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.databinding.AcLoginBinding;
import com.veldalix.superschool.hwmerchant.dialog.GetMsgDialog;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.manager.LoginDataManager;
import com.veldalix.superschool.hwmerchant.manager.OrderDataManager;
import com.veldalix.superschool.hwmerchant.ui.NewMainActivity;
import com.veldalix.superschool.hwmerchant.ui.my.UpdatePasswordActivity;
import com.veldalix.superschool.hwmerchant.utils.LKStringUtil;
import com.support.core.ui.dialog.DialogUtils;

public class LoginActivity extends BaseMerchantActivity<AcLoginBinding> {

    private Handler mHandler = new Handler();
    private int downDuration = 60;
    private String name;
    private boolean isChange;
    private GetMsgDialog dialog;
    /**
     * The most recent tip dialog; each result that needs one builds a new one and replaces this
     * field.
     */
    private TipDialog dialog1;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_login;
    }

    @Override
    protected void initView() {
        CommonMoudle.getSchoolName("国通");
        // Built once with a 60000 ms span and a 1000 ms tick. It is only started after a
        // registration code request succeeds, and by then the dialog field has been set by the
        // register click.
        myCountDownTimer = new MyCountDownTimer(60000,1000);
        OrderDataManager.getInstance().init(context);
    }

    @Override
    protected void setStatusBar() {
        setNoStatusBarByLight();
    }


    private MyCountDownTimer myCountDownTimer;

    /**
     * Drives the registration dialog's code button. While ticking it keeps the button disabled and
     * shows the whole seconds left; when it finishes it re-enables the button with a resend label.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            dialog.setGetCodeClick(false);
            // Integer division drops the fraction, so 42600 ms left shows "42秒".
            dialog.setCountdown(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            dialog.setCountdown("重新获取");
            dialog.setGetCodeClick(true);
        }
    }

    private Runnable mRunnable;

    @Override
    protected void addListener() {
        binding.tvForgetPwd.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(context, UpdatePasswordActivity.class);
            startActivity(intent);
        });
        // Swaps the two input groups and sets the label. The login click reads this label, not the
        // visibility, to pick a mode, so the label text and the visible group must always change
        // together.
        binding.tvVerificationCodeLogin.setOnClickListener(view -> {
            if (binding.linearLoging.getVisibility() == View.GONE) {
                binding.tvVerificationCodeLogin.setText("验证码登录");
                binding.linearLoging.setVisibility(View.VISIBLE);
                binding.linearLoging1.setVisibility(View.GONE);
            } else {
                binding.tvVerificationCodeLogin.setText("账号密码登录");
                binding.linearLoging1.setVisibility(View.VISIBLE);
                binding.linearLoging.setVisibility(View.GONE);
            }
        });

        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the label reads "验证码登录", the account and password fields are sent with "1".
                // Otherwise the phone and code fields are sent with "2". Either way the result
                // comes back through onSuccess or onError tagged "login".
                if(getTv(binding.tvVerificationCodeLogin).equals("验证码登录")) {//登录
                    if (TextUtils.isEmpty(getTv(binding.etAccount))) {
                        showToast("请输入账号");
                        return;
                    }
                    if (TextUtils.isEmpty(getTv(binding.etPwd))) {
                        showToast("请输入密码");
                        return;
                    }
                    LoginDataManager.getInstance().login(context, getTv(binding.etAccount), getTv(binding.etPwd), "login", "1", LoginActivity.this);
                }else {//短信登录
                    if (TextUtils.isEmpty(getTv(binding.etDlphone))) {
                        showToast("请输入手机号码");
                        return;
                    }
                    if (TextUtils.isEmpty(getTv(binding.etCode))) {
                        showToast("请输入验证码");
                        return;
                    }
                    LoginDataManager.getInstance().login(context, getTv(binding.etDlphone),getTv(binding.etCode), "login", "2", LoginActivity.this);
                }

            }
        });

        binding.tvRegisterStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog replaces the field on each tap. The timer callbacks and the
                // validation result act on whichever dialog was opened last.
                dialog = new GetMsgDialog(context);
                dialog.setTitle("验证手机号");
                dialog.setEditHint("请输入手机号码");
                dialog.setEditInputType(InputType.TYPE_CLASS_PHONE);
                dialog.showDialog(new BaseDialog.BaseOnBack() {
                    @Override
                    public void onGetVerificationCode(String name) {
                        if (TextUtils.isEmpty(name)) {
                            showToast("请输入您的手机号码");
                            return;
                        }
                        if (!LKStringUtil.isPhoneNumber(name)) {
                            showToast("请输入正确的手机号码");
                            return;
                        }
                        DialogUtils.showLoadingDialog(context, "获取中...");
                        // The loading dialog shown just above is cancelled in onSuccess or
                        // onError, which receive the "getCode" tag. A successful result starts the
                        // 60-second timer.
                        LoginDataManager.getInstance().getMsg("getCode", name, LoginActivity.this);
                    }

                    @Override
                    public void onConfirm(Object o1, Object o2) {
                        // Stored in the field rather than a local because the "validation" success
                        // handler later passes it to RegisterStoreActivity as the "phone" extra.
                        name = (String) o1;
                        String code = (String) o2;
                        if (TextUtils.isEmpty(name)) {
                            showToast("请输入您的手机号码");
                            return;
                        }
                        if (TextUtils.isEmpty(code)) {
                            showToast("请输入验证码");
                            return;
                        }
                        DialogUtils.showLoadingDialog(context, "加载中...");
                        LoginDataManager.getInstance().getValidation("validation", name, code, LoginActivity.this);
                    }
                });
            }
        });

        // Runs the same phone checks as the registration dialog, but on the SMS-login field.
        // Inside the lambda, this is the activity, which serves as the callback. Success arrives
        // as "getSmscode" and starts the Handler countdown instead of the CountDownTimer.
        binding.tvGetVerificationCode.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.etDlphone.getText().toString())) {
                showToast("请输入手机号码!");
                return;
            }
            if (!LKStringUtil.isPhoneNumber(binding.etDlphone.getText().toString())) {
                showToast("请输入正确的手机号码");
                return;
            } else {
                DialogUtils.showLoadingDialog(context, "获取中...");
                LoginDataManager.getInstance().getSmscode("getSmscode", getTv(binding.etDlphone), this);
            }
        });
    }

    /**
     * Seconds left on the SMS-login code button. onSuccess writes it, runnable counts it down, and
     * handler reads it to draw the label.
     */
    int exitTime = 60;
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            // Each message redraws "<n>S". At zero or below, the same dispatch overwrites that
            // with the default label and re-enables the button, so a negative count is never left
            // showing even though exitTime reaches -1.
            switch (msg.what) {
                case 1:
                    binding.tvGetVerificationCode.setText(exitTime + "S");
                    if (exitTime <= 0) {
                        binding.tvGetVerificationCode.setText("获取验证码");
                        binding.tvGetVerificationCode.setClickable(true);
                    }
                    break;

            }
        }
    };

    Handler hand = new Handler();//修改主页面时间的显示

    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Trace from 60: each run drops exitTime by one and sends a redraw, so the labels go
            // 59S down to 0S. The run at 0 takes it to -1 and reposts once more, and the next run
            // sees -1 and ends the chain without posting.
            if (exitTime >= 0) {
                exitTime--;
                handler.sendEmptyMessage(1);
                hand.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onError(String msg, String type) {
        DialogUtils.cencelLoadingDialog();
        // The loading dialog is cancelled for every result, but a toast appears only for the four
        // tags this screen issues.
        if ("login".equals(type) || "validation".equals(type) || "getCode".equals(type)||"getSmscode".equals(type)) {
            showToast(msg);
        }
    }

    @Override
    public void onSuccess(Object data, String type) {
        DialogUtils.cencelLoadingDialog();
        if ("login".equals(type)) {
            // A null user leaves the screen as it is, with only the loading dialog gone. The user
            // and token are saved before the main screen starts, and finish removes this screen
            // from the back stack.
            UserBean user = (UserBean) data;
            if(user != null){
                CommonMoudle.saveUser(user);
                CommonMoudle.saveToken(user.getToken());

                startActivity(new Intent(context, NewMainActivity.class));
                finish();
            }
        }else if("getCode".equals(type)){
            JSONObject json=(JSONObject)data;
            if(json!=null){
                String isThrough =json.getString("msg");
                // Codes "-1" and "2" are reported as a sent SMS. Codes "0" and "1" instead open a
                // tip dialog that describes the pending or approved application.
                switch (isThrough) {
                    case "-1": //正常申请
                        showToast("短信下发成功!");
                        showToast("短信下发成功!");
                        break;
                    case "0": //在线提交过申请
                        dialog1 = new TipDialog(context);
                        dialog1.setBtnText("确认","取消");
                        dialog1.showContent("您已在线提交过申请，正在审批中请耐心等候。", new BaseDialog.BaseOnBack() {
                            public void onConfirm() {

                            }
                        });
                        break;
                    case "2": //审核不通过
                        showToast("短信下发成功!");
                        break;
                    case "1": //审核通过
                        dialog1 = new TipDialog(context);
                        dialog1.setBtnText("确认","取消");
                        dialog1.showContent("您的申请已审批通过，请通过您填写的（重要）联系手机及短信验证码进行登录。", new BaseDialog.BaseOnBack() {
                            public void onConfirm() {

                            }
                        });
                        break;
                }
            }
            // Runs after the switch whatever the code is, and also when json is null. Calling
            // cancel before start restarts the timer from the full 60 seconds rather than leaving
            // an earlier run ticking.
            dialog.setGetCodeClick(false);
            myCountDownTimer.cancel();
            myCountDownTimer.start();
        }else if("getSmscode".equals(type)){
            // The button stays unclickable while the countdown runs, and any pending step of an
            // earlier chain is removed before a new chain starts.
            hand.removeCallbacks(runnable);
            binding.tvGetVerificationCode.setClickable(false);
            // Reset to 60 and draw "60S" at once; the first decrement comes one second later
            // through runnable.
            exitTime = 60;
            handler.sendEmptyMessage(1);
            hand.postDelayed(runnable, 1000);//每隔一秒执行一次runnable.
        }else if("validation".equals(type)){
            JSONObject json = (JSONObject)data;
            if (json != null) {
                // Closed only when a result body is present. With a null body the dialog stays
                // open and nothing else happens.
                dialog.dismiss();
                String isReg =json.getString("msg");
                switch (isReg) {
                    // Both a fresh application ("-1") and a rejected one ("2") go to
                    // RegisterStoreActivity with the phone captured in onConfirm. Codes "0" and
                    // "1" only show a tip.
                    case "-1": //正常申请
                    case "2": //审核不通过
                        Intent intent = new Intent();
                        intent = new Intent(LoginActivity.this, RegisterStoreActivity.class);
                        intent.putExtra("phone", name);
                        startActivity(intent);
                        break;
                    case "0": //在线提交过申请
                        dialog1 = new TipDialog(context);
                        dialog1.setBtnText("确认","取消");
                        dialog1.showContent("您已在线提交过申请，正在审批中请耐心等候。", new BaseDialog.BaseOnBack() {
                            public void onConfirm() {
                            }
                        });
                        break;
                    case "1": //审核通过
                        dialog1 = new TipDialog(context);
                        dialog1.setBtnText("确认","取消");
                        dialog1.showContent("您的申请已审批通过，请通过您填写的（重要）联系手机及短信验证码进行登录。", new BaseDialog.BaseOnBack() {
                            public void onConfirm() {
                            }
                        });
                        break;
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the pending runnable and any queued redraw message, and cancels the timer, so no
        // delayed step writes to the binding or the dialog after the activity is destroyed.
        hand.removeCallbacks(runnable);
        handler.removeMessages(1);
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void countDown() {
        binding.etCode.setClickable(false);
        mRunnable = new Runnable() {
            @Override
            public void run() {
                downDuration--;
                if (downDuration >= 0) {
                    dialog.setCountdown(String.format("%ds", downDuration));
                    mHandler.postDelayed(mRunnable, 1000);
                } else {
                    downDuration = 60;
                    binding.etCode.setClickable(true);
                    dialog.setCountdown("重新发送");
                }
            }
        };
        mHandler.postDelayed(mRunnable, 1000);
    }

}
