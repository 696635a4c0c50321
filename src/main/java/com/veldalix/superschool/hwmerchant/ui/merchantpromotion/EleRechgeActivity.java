/*
 * Top-up screen for the merchant wallet: the user picks a preset amount (20, 50, 100) or types
 * one, chooses one of two payment ways, and pay() posts a recharge request. The reply comes back
 * to onSuccess with tag 'rechage' and is parsed as JSON; for payWay '0' it goes to WXpayUtils.Pay.
 * For either way, the screen closes two seconds later through mHandler. The amount field and the
 * preset buttons clear each other, so normally only one source of the amount is set when paying.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseActivity;
import com.veldalix.superschool.hwmerchant.base.MyApp;
import com.veldalix.superschool.hwmerchant.bean.PayResult;
import com.support.core.ui.dialog.DialogUtils;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.conf.GT_Config;
import com.veldalix.super_base.widget.PSTextView;

public class EleRechgeActivity  extends BaseActivity {

    @BindView(R.id.rb_20)
    RadioButton rb20;
    @BindView(R.id.rb_50)
    RadioButton rb50;
    @BindView(R.id.rb_100)
    RadioButton rb100;
    @BindView(R.id.tv_pay)
    PSTextView tvPay;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_wx_state)
    ImageView ivWxState;
    @BindView(R.id.ll_wx)
    ConstraintLayout llWx;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.iv_zfb_state)
    ImageView ivZfbState;
    @BindView(R.id.ll_zfb)
    ConstraintLayout llZfb;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.item_img)
    ImageView item_img;

    /**
     * Amount sent to the server as text; it is worked out again on every pay click.
     */
    private String price;
    /**
     * '0' and '1' are the two payment ways: ll_wx sets '0' and ll_zfb sets '1', and both pay() and
     * onSuccess branch on this value.
     */
    private String payWay = "0";// 默认微信支付

    @Override
    protected int getLayoutId() {
        return R.layout.ac_purse_rechage;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void addListener() {
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing an amount unchecks all presets. Clearing the field leaves them alone,
                // which matters because a preset click itself empties the field.
                if (!TextUtils.isEmpty(s)) {
                    rb20.setChecked(false);
                    rb50.setChecked(false);
                    rb100.setChecked(false);
                }
            }
        });
    }

    @Override
    public void onError(String result, String tag) {
        DialogUtils.cencelLoadingDialog();

        showToast(result);
    }

    @Override
    public void onSuccess(Object result, String tag) {
        // Closes the loading dialog first, for every tag.
        DialogUtils.cencelLoadingDialog();

        if ("ele".equals(tag)) {

        } else if ("rechage".equals(tag)) {
            // The recharge reply is a JSON string because pay() asks for String.class.
            JSONObject json = JSON.parseObject((String) result);

            if ("0".equals(payWay)) {
                WXpayUtils.Pay(json);

            } else {

                json.getString("retBody");
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            // Closes the screen 2000 ms after the reply, through message 2, whichever payment way
            // was used.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(2);
                }
            }, 2000);

        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only status '9000' counts as success. On success, MyApp sends a
                    // 'BOARD_WEIXIN_PAYINFO' broadcast with arg 'pay_suc'; any other status only
                    // shows a failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        Map<String, Object> param = new HashMap<String, Object>();
                        param.put("arg", "pay_suc");
                        MyApp.LiAC_SendBroad("BOARD_WEIXIN_PAYINFO", param);
                    } else {
                        showToast("支付失败");
                    }
                    break;
                case 2:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.tv_pay, R.id.ll_wx, R.id.ll_zfb, R.id.rb_20, R.id.rb_50, R.id.rb_100})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_20:
            case R.id.rb_50:
            case R.id.rb_100:
                // Choosing a preset empties the typed amount, so pay uses the preset.
                etPrice.setText("");
                break;
            case R.id.ll_wx:
                payWay = "0";
                // The state icons show which way is selected; each branch sets both icons, so
                // exactly one looks selected.
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_select);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_normal);

                break;
            case R.id.ll_zfb:
                payWay = "1";
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_normal);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_select);
                break;
            case R.id.tv_pay:

                price = null;
                // Typed text wins over the presets; for example, typing '35' sends '35'. With the
                // field empty, the presets are checked in the order 20, 50, 100, so if several
                // were checked the later one overwrites: 50 and 100 gives '100'.
                if(!TextUtils.isEmpty(getTv(etPrice))){
                    price = getTv(etPrice);
                }else{
                    if (rb20.isChecked()) {
                        price = "20";
                    }
                    if (rb50.isChecked()) {
                        price = "50";
                    }
                    if (rb100.isChecked()) {
                        price = "100";
                    }
                }

                // With no text and no preset, price stays null, so a toast asks for an amount and
                // no request is sent.
                if (TextUtils.isEmpty(price)) {
                    showToast("请选择或者输入充值金额");
                    return;
                }
                pay(price);
                break;
        }
    }

    private void pay(String price) {
        JSONObject json = new JSONObject();
            // studentId is added only when GT_Config.sysStudent is set; otherwise the request
            // carries just amount and paymentType.
            if(GT_Config.sysStudent != null){
                json.put("studentId",GT_Config.sysStudent.getId());
            }
        json.put("amount", price);
        if ("0".equals(payWay)) {
            // paymentType is sent as a text label that matches payWay, not as the '0'/'1' code.
            json.put("paymentType", "微信支付");

        } else {
            json.put("paymentType", "支付宝支付");
        }
        // Posts to the mall service's merchantsWallet/recharge path with tag 'rechage'; the reply
        // returns to this activity's onSuccess or onError.
        HttpUtils.httpRe(json, CommonMoudle.getHttpReqUrl("mall", "merchantsWallet/recharge"), "rechage", String.class, this);


    }

    @Override
    public void showDialog(String mag) {

    }

    @Override
    public void hideDialog(String msg) {

    }

}
