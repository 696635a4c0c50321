/*
 * Runs a withdrawal-request screen: on start it asks PromotionHomeDataManager for the
 * per-withdrawal limits, and it fills the form from intent extras and the stored merchant. Both
 * server calls answer through onSuccess and onError, which tell them apart by tag:
 * "withdrawalLimit" updates minAmount, maxAmount and the hint text, and "save" closes the screen
 * with RESULT_OK. The save button checks the amount against those limits and requires a remark
 * before it builds the JSON request and submits it.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.AcAddTxBinding;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.veldalix.super_base.utils.DateUtils;

public class AddTxActivity extends BaseActivity<AcAddTxBinding> {
  private MerchantBean bean;
  private String withdrawalTime;//提现周期
  private String balance;//可提现金额
  /**
   * Used only in the first hint text set in initView; that text is replaced once the limit reply
   * arrives.
   */
  private float monetaryLimitation=1f;//提现金额限制

  private List<String> typeLsst = new ArrayList<>();//提现方式
  private String bankCard;//银行卡

  private double maxAmount=0;//单次提现最高金额
  private double minAmount=0;//单次提现最低金额

  @Override protected void initView() {
    // The reply comes back through onSuccess with the tag "withdrawalLimit", which sets the range
    // that save checks.
    PromotionHomeDataManager.getInstance().getWithdrawalLimit("withdrawalLimit",this);

    binding.tvBkRemark.setText("提现金额须不低于"+monetaryLimitation+"元");
    Intent in      = getIntent();
    withdrawalTime = in.getStringExtra("withdrawalTime");
    balance = in.getStringExtra("balance");
    binding.tvDiscountStarttime.setText(balance);
    binding.tvDiscountEndtime.setText(bankCard);
    binding.etDiscountPdPersonNumber.setText(withdrawalTime);
    bean = MerchantMoudle.getMerchant();
    if (bean != null) {
      binding.tvDiscountBankname.setText(bean.getAccountCode());
      // This value is sent as "bankCard" in the withdrawal request.
      bankCard = bean.getThreeAccount();
      binding.tvDiscountEndtime.setText(bankCard);
    }
    typeLsst.add("支付宝");
    typeLsst.add("银行卡");

  }

  @Override protected void addListener() {
    // After a date is picked, the result field is recomputed only when both date views have text;
    // the end-time picker below runs the same recomputation.
    binding.tvDiscountStarttime.setOnClickListener(v -> WheelPickUtils.showDateDialog(context,
        binding.tvDiscountStarttime, arg -> {
          if (!TextUtils.isEmpty(getTv(binding.tvDiscountStarttime)) && !TextUtils.isEmpty(
              getTv(binding.tvDiscountEndtime))) {
            binding.etDiscountPdPersonNumber.setText(""
                + DateUtils.getGapMinutes1(getTv(binding.tvDiscountStarttime), getTv(binding.tvDiscountEndtime)));
          }
        }));

    binding.tvDiscountEndtime.setOnClickListener(v -> {
      WheelPickUtils.showDateDialog(context, binding.tvDiscountEndtime, arg -> {
        if (!TextUtils.isEmpty(getTv(binding.tvDiscountStarttime)) && !TextUtils.isEmpty(
            getTv(binding.tvDiscountEndtime))) {
          binding.etDiscountPdPersonNumber.setText(""
              + DateUtils.getGapMinutes1(getTv(binding.tvDiscountStarttime), getTv(binding.tvDiscountEndtime)));
        }
      });
    });

    binding.tvSave.setOnClickListener(v -> {

      Integer.parseInt(com.veldalix.superschool.hwmerchant.utils.DateUtils.getFormatDateYs().substring(8, 10));
      if (TextUtils.isEmpty(getTv(binding.etDiscountYjprice))) {
        showToast("请输入提现金额");
        return;
      }

      // Both bounds are inclusive: with min 10 and max 500, the amounts 10 and 500 pass and 9.99
      // fails. Non-numeric text asks for the amount.
      double amount;
      try {
        amount = Double.parseDouble(getTv(binding.etDiscountYjprice));
      } catch (NumberFormatException e) {
        showToast("请输入提现金额");
        return;
      }
      if(amount<minAmount||amount>maxAmount){
        showToast("单次提现金额不得高于"+maxAmount+"元,不得低于"+minAmount+"元");
        return;
      }

      // A remark is required even when the amount is valid.
      if (TextUtils.isEmpty(getTv(binding.etDes))) {
        showToast("请输入提现说明");
        return;
      }

      MerchantBean merchant = MerchantMoudle.getMerchant();

      // With no stored merchant, the request is dropped without any toast.
      if (merchant==null) return;
      JSONObject objects  = new JSONObject();
      objects.put("remark", getTv(binding.etDes));
      // The entered text is sent as typed, not the parsed double, so "10.50" is sent as "10.50".
      objects.put("withdrawalBalance", getTv(binding.etDiscountYjprice));
      objects.put("commissionBalance", balance);//可提现金额
      // The withdrawal type is always sent as "2".
      objects.put("withdrawalType", "2");
      objects.put("bankCard",bankCard);

      objects.put("merchantName",merchant.getMerchantName());
      objects.put("merchantId",merchant.getId());
      objects.put("merchantCode",merchant.getMerchantCode());

      save(objects);
    });

  }

  public void save(JSONObject params) {
    // This dialog is dismissed in both onSuccess and onError.
    DialogUtils.showLoadingDialog(context, "加载中...");
    PromotionHomeDataManager.getInstance().withdrawal("save",params,this);
  }

  @Override public void onError(String s, String tag) {
    showToast(s);
    DialogUtils.cencelLoadingDialog();
  }

  @Override public void onSuccess(Object object, String tag) {
    DialogUtils.cencelLoadingDialog();
    if("save".equals(tag)){
      showToast("提现申请已提交成功");
      setResult(Activity.RESULT_OK);
      finish();
    }else  if("withdrawalLimit".equals(tag)){
      // Only the first element is read, and an empty or null list leaves the previous limits in
      // place. fastjson's getDoubleValue gives 0 for a missing key, so
      // {"maxAmount":500,"minAmount":10} allows 10 to 500.
      List<JSONObject> data = (List<JSONObject>) object;
      if(data!=null&&data.size()>0) {
        maxAmount=data.get(0).getDoubleValue("maxAmount");
        minAmount=data.get(0).getDoubleValue("minAmount");
        binding.tvBkRemark.setText("单次提现金额不得高于"+maxAmount+"元,不得低于"+minAmount+"元");
      }
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected int getLayoutId() {
    return R.layout.ac_add_tx;
  }
}
