/*
 * Lets the merchant set up where payments are received, either as an Alipay account or as a bank
 * card, and confirm the change with an SMS code. initView fills the form from the cached merchant.
 * The code button starts a 60-second countdown, driven by a Runnable on one Handler that posts
 * messages to a second Handler, which updates the label. Saving checks the fields and sends one
 * request tagged "save". On success, onSuccess copies the submitted values into the cached
 * merchant and closes the screen.
 */
package com.veldalix.superschool.hwmerchant.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.AddBankCardMainBinding;
import com.veldalix.superschool.hwmerchant.ui.ChoiceBankActivity;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 收款方式
 */
public class BankCardActivity extends BaseActivity<AddBankCardMainBinding> {
    /**
     * Options for the type picker; initView adds "支付宝" as the only entry, so that is the only
     * value the picker can return.
     */
    private List<String> typeLsst = new ArrayList<>();
    private MerchantBean bean;

    /**
     * Seconds left on the code countdown. The runnable decrements it, the handler reads it to draw
     * the label, and each code request resets it to 60.
     */
    int exitTime = 60;
    // 刷新验证码按钮的倒计时文字，倒计时结束后恢复可点击
    private Handler handler = new Handler() {
        // Only message 1 is handled. Once exitTime is 0 or less, the "NS" text just set is
        // replaced, so the label reads "获取验证码" again and the button becomes clickable.
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                binding.tvUpGetcode.setText(exitTime + "S");
                if (exitTime <= 0) {
                    binding.tvUpGetcode.setText("获取验证码");
                    binding.tvUpGetcode.setClickable(true);
                }
            }
        }
    };
    Handler hand = new Handler();
    // 每秒递减一次倒计时
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The runnable keeps rescheduling itself until it has taken exitTime from 0 to -1.
            // Starting from 60, that means 61 ticks one second apart, and then the chain stops.
            if (exitTime >= 0) {
                exitTime--;
                handler.sendEmptyMessage(1);
                hand.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void initView() {
        // Prefill only happens when a cached merchant exists; otherwise the fields stay empty, and
        // save is later refused with "未获取到商户信息!".
        bean = MerchantMoudle.getMerchant();
        if (bean != null) {
            binding.tvLogingApName.setText(bean.getMerchantPhone());
            if (!TextUtils.isEmpty(bean.getThreeAccount())) {
                binding.etDiscountZfbAdmin.setText(bean.getThreeAccount());
            }
            binding.etDiscountZfbName.setText(bean.getAccountCode());
            binding.etDiscountConfirmNewps.setText(bean.getBankCard());
            binding.etDiscountAccountHolder.setText(bean.getAccountCode());
            binding.etDiscountBranchName.setText(bean.getAccountName());
            binding.etDiscountBankAccount.setText(bean.getAccountBank());
        }
        typeLsst.add("支付宝");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_bank_card_main;
    }

    @Override
    protected void addListener() {
        // Opens the bank chooser with request code 101; onActivityResult writes the chosen bank
        // name into this field.
        binding.etDiscountBankAccount.setOnClickListener((s -> {
            startActivityForResult(new Intent(BankCardActivity.this, ChoiceBankActivity.class), 101);
        }));

        // Checks run in a fixed order: phone, code, merchant, then the fields for the selected
        // type. The first empty one shows a toast and returns before the loading dialog appears.
        binding.tvSave.setOnClickListener((s -> {
            if (TextUtils.isEmpty(binding.tvLogingApName.getText().toString())) {
                showToast("请输入手机号!");
                return;
            }
            if (TextUtils.isEmpty(binding.etDiscountYjprice.getText().toString())) {
                showToast("请输入验证码!");
                return;
            }
            if (bean == null) {
                showToast("未获取到商户信息!");
                return;
            }
            if (TextUtils.equals(binding.etDiscountAddType.getText().toString(), "支付宝")) {
                if (TextUtils.isEmpty(binding.etDiscountZfbName.getText().toString())) {
                    showToast("请输入户名!");
                    return;
                }
                if (TextUtils.isEmpty(binding.etDiscountZfbAdmin.getText().toString())) {
                    showToast("请输入支付宝账户!");
                    return;
                }
                DialogUtils.showLoadingDialog(context, "加载中...");
                // The phone and the code go in as path segments, and both Alipay fields are
                // encoded with Uri.encode. The result comes back through onSuccess or onError
                // under the tag "save".
                PromotionHomeDataManager.getInstance().saveAsmFull("save", "merchantInfomation/bankAli/" + getTv(binding.tvLogingApName) + "/" + getTv(binding.etDiscountYjprice) + "?aliAccount=" + Uri.encode(getTv(binding.etDiscountZfbAdmin)) + "&accountCode=" + Uri.encode(getTv(binding.etDiscountZfbName)) + "&mid=" + bean.getId(), null, this);
            } else {
                if (TextUtils.isEmpty(binding.etDiscountConfirmNewps.getText().toString())) {
                    showToast("请输入银行卡号!");
                    return;
                }
                if (TextUtils.isEmpty(binding.etDiscountAccountHolder.getText().toString())) {
                    showToast("请输入开户人!");
                    return;
                }
                if (TextUtils.isEmpty(binding.etDiscountBankAccount.getText().toString())) {
                    showToast("请输入银行名称!");
                    return;
                }
                if (TextUtils.isEmpty(binding.etDiscountBranchName.getText().toString())) {
                    showToast("请输入开户支行名称!");
                    return;
                }
                DialogUtils.showLoadingDialog(context, "加载中...");
                // The bank-card request also sends the Alipay account field, which initView
                // prefilled, as threeAccount. Only the holder, the branch and that field are
                // passed through Uri.encode.
                PromotionHomeDataManager.getInstance().saveAsmFull("save", "merchantInfomation/bankCard/" + getTv(binding.tvLogingApName) + "/" + getTv(binding.etDiscountYjprice) + "?bankCard=" + getTv(binding.etDiscountConfirmNewps) + "&accountCode=" + Uri.encode(getTv(binding.etDiscountAccountHolder)) + "&accountBank=" + getTv(binding.etDiscountBankAccount) + "&accountName=" + Uri.encode(getTv(binding.etDiscountBranchName)) + "&mid=" + bean.getId() + "&threeAccount=" + Uri.encode(binding.etDiscountZfbAdmin.getText().toString()), null, this);
            }
        }));


        binding.tvUpGetcode.setOnClickListener((v -> {
            if (TextUtils.isEmpty(binding.tvLogingApName.getText().toString())) {
                showToast("请输入手机号码!");
                return;
            }
            // The button is disabled and any pending tick is removed before a new one is posted,
            // so repeated taps never run two countdown chains at once.
            binding.tvUpGetcode.setClickable(false);
            exitTime = 60;
            handler.sendEmptyMessage(1);
            hand.removeCallbacks(runnable);
            hand.postDelayed(runnable, 1000);
            // The SMS request uses the tag "getmsg", which onSuccess has no branch for. A failure
            // goes through onError and shows its message.
            PromotionHomeDataManager.getInstance().getMsg("getmsg", binding.tvLogingApName.getText().toString(), this);
        }));

        binding.etDiscountAddType.setOnClickListener((v -> {
            WheelPickUtils.showPicker(context, "选择添加类型", typeLsst, "", new BaseDialog.BaseOnBack() {
                @Override
                public void onConfirm(Object data) {
                    binding.etDiscountAddType.setText(data.toString());
                    // Picking "支付宝" shows only the two Alipay rows; any other value shows the four
                    // bank rows instead, and save follows the same split.
                    if (TextUtils.equals(data.toString(), "支付宝")) {
                        binding.llDiscountConfirmNewps.setVisibility(View.GONE);
                        binding.llPayeeName.setVisibility(View.GONE);
                        binding.llPayeeBank.setVisibility(View.GONE);
                        binding.llPayeeSubBank.setVisibility(View.GONE);
                        binding.llDiscountZfbAdmin.setVisibility(View.VISIBLE);
                        binding.llDiscountZfbName.setVisibility(View.VISIBLE);
                    } else {
                        binding.llDiscountConfirmNewps.setVisibility(View.VISIBLE);
                        binding.llPayeeName.setVisibility(View.VISIBLE);
                        binding.llPayeeBank.setVisibility(View.VISIBLE);
                        binding.llPayeeSubBank.setVisibility(View.VISIBLE);
                        binding.llDiscountZfbAdmin.setVisibility(View.GONE);
                        binding.llDiscountZfbName.setVisibility(View.GONE);
                    }

                }
            });

        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bank name is written only when the returned result code is 101 and an Intent came
        // back; it is read from the "data" extra.
        if (resultCode == 101 && data != null) {
            binding.etDiscountBankAccount.setText(data.getStringExtra("data"));
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the pending countdown ticks and queued label messages, so none of them touch the
        // binding after the activity is destroyed.
        hand.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onError(String msg, String tag) {
        showToast(msg);
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Only the "save" tag updates the cache: the fields for the current type are copied into
        // the cached merchant and persisted, so the next initView shows them.
        if ("save".equals(tag)) {
            showToast("保存成功");
            MerchantBean merchant = MerchantMoudle.getMerchant();
            if (TextUtils.equals(binding.etDiscountAddType.getText().toString(), "支付宝")) {
                merchant.setThreeAccount(binding.etDiscountZfbAdmin.getText().toString());
                merchant.setAccountCode(getTv(binding.etDiscountZfbName));
            } else {
                merchant.setBankCard(getTv(binding.etDiscountConfirmNewps));
                merchant.setAccountCode(getTv(binding.etDiscountAccountHolder));
                merchant.setAccountName(getTv(binding.etDiscountBranchName));
                merchant.setAccountBank(getTv(binding.etDiscountBankAccount));
            }
            MerchantMoudle.saveMerchant(merchant);
            finish();
        }
    }
}
