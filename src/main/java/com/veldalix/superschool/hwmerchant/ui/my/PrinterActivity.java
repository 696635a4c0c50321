/*
 * Edits the merchant's printer settings. initView copies deposit status, printer brand, terminal
 * number, key and receipt print count from the cached merchant into the form, and builds a
 * two-entry brand picker. addListener wires the picker, the help dialog and the two save buttons.
 * Every request goes through PromotionHomeDataManager with this activity as callback and a string
 * tag ("addPrinter", "addPrinterNum" or "csPrinter"), which onSuccess matches to pick the
 * follow-up. A loading dialog is shown before each request and is dismissed in both onError and
 * onSuccess.
 */
package com.veldalix.superschool.hwmerchant.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.PrinterMainBinding;
import com.veldalix.superschool.hwmerchant.dialog.ConponDialog;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.veldalix.super_base.widget.DialogWheelPicker;

public class PrinterActivity extends BaseActivity<PrinterMainBinding> {

	private List<String> typeList = new ArrayList<>();
	private DialogWheelPicker dialogWheelPicker;

	@Override
	protected void initView() {
		MerchantBean merchantBean = MerchantMoudle.getMerchant();
		// Without a cached merchant the form stays empty and the picker is never built, which is
		// why the brand click handler checks dialogWheelPicker for null.
		if (merchantBean == null) {
			return;
		}
		binding.tvDiscountDeposit.setText(merchantBean.getDepositStatus());//押金情况
		binding.tvDiscountEndtime.setText(merchantBean.getPrinterBrand());//打印机品牌
		binding.tvDiscountEndtime.setHint("请选择打印机型号");
		binding.tvDiscountType.setText(merchantBean.getPrinterSn());//打印机终端号
		binding.tvDiscountType.setHint("请输入打印机编号");//打印机终端号
		binding.tvDiscountKey.setText(merchantBean.getPrinterkey());//打印机密钥key
		binding.tvDiscountKey.setHint("请输入打印机秘钥");//打印机密钥key
		binding.tvPrinterNum.setText(merchantBean.getPrintTime());//打印小票次数
		typeList.add("飞鹅");
		typeList.add("易联云");
		//打印机型号的选择
		dialogWheelPicker = new DialogWheelPicker<>(this);
		dialogWheelPicker.setData(typeList,"");
		dialogWheelPicker.setT(new LibBaseCallback(){
			@Override
			public void callback(String key, Object data) {
				// The picker hands back the chosen entry as data. The instanceof check also
				// rejects null, so a non-string result leaves the brand field unchanged.
				if(data != null && data instanceof String) {
					String coupon_time = (String) data;
					binding.tvDiscountEndtime.setText(coupon_time);
				}
			}

		});
		//测试纸
		binding.title.addRightText("打印测试纸", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The test print sends no form values, and its success branch only dismisses the
				// loading dialog.
				DialogUtils.showLoadingDialog(context, "加载中...");
				PromotionHomeDataManager.getInstance().getPrinterTest("csPrinter", PrinterActivity.this);
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.printer_main;
	}

	@Override
	protected void addListener() {

		//打印机品牌选择
		binding.tvDiscountEndtime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dialogWheelPicker != null) {
					dialogWheelPicker.show();
				}
			}
		});

		//帮助说明
		binding.tvBkRemark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new ConponDialog(context).show();
			}
		});

		//保存信息
		binding.tvSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the terminal number and the key are required. The brand field may be empty
				// and is sent as whatever text it holds.
				if (TextUtils.isEmpty(getTv(binding.tvDiscountType))) {
					showToast("请输入打印机编号");
					return;
				}
				if (TextUtils.isEmpty(getTv(binding.tvDiscountKey))) {
					showToast("请输入打印机秘钥");
					return;
				}
				DialogUtils.showLoadingDialog(context, "加载中...");
				// Arguments follow the order brand, terminal number, key, read from
				// tvDiscountEndtime, tvDiscountType and tvDiscountKey.
				PromotionHomeDataManager.getInstance().getPrinterAddlist("addPrinter", getTv(binding.tvDiscountEndtime), getTv(binding.tvDiscountType), getTv(binding.tvDiscountKey), PrinterActivity.this);
			}
		});

		//保存打印小票次数
		binding.tvSavePrinterNum.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogUtils.showLoadingDialog(context, "加载中...");
				// The print count is sent as the raw text of tvPrinterNum with no check, so an
				// empty field is submitted as it is.
				PromotionHomeDataManager.getInstance().edintPrintTime("addPrinterNum", getTv(binding.tvPrinterNum), PrinterActivity.this);
			}
		});
	}

	@Override
	public void onError(String msg, String method) {
		showToast(msg);
		DialogUtils.cencelLoadingDialog();
	}

	@Override
	public void onSuccess(Object data, String method) {
		// The dialog is dismissed before the tag checks, so every tag, matched or not, closes it.
		DialogUtils.cencelLoadingDialog();
		// Both save tags close the screen after their toast, while "csPrinter" leaves the screen
		// open.
		if ("addPrinter".equals(method)) {
			showToast("打印机设置保存成功");
			finish();
		} else if ("csPrinter".equals(method)) {//测试纸张

		} else if (TextUtils.equals("addPrinterNum", method)) {//修改打印次数
			showToast("打印次数保存成功");
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void addRequest() {

	}

	@Override
	protected void onStart() {
		super.onStart();
	}


	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
