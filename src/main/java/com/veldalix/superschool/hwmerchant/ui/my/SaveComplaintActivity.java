/*
 * Collects a complaint text and optional images and submits them to the platform. Images picked in
 * another screen come back through onActivityResult, are previewed in apcAlaImage and uploaded.
 * The upload reports back through onSuccess with the tag "upOk", which stores the result in pid.
 * The submit button then sends the merchant and user identifiers, the text and pid in one
 * JSONObject under the tag "save", and a successful save closes the screen.
 */
package com.veldalix.superschool.hwmerchant.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.bean.UserBean;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.SaveComplaintMainBinding;
import com.veldalix.superschool.hwmerchant.manager.OrderDataManager;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class SaveComplaintActivity extends BaseActivity<SaveComplaintMainBinding> implements OnSubscriber, LibBaseCallback {
	
	/**
	 * Holds the upload result as text. It stays null until an "upOk" callback arrives and is
	 * overwritten by each later upload.
	 */
	private String pid;
	List<String> imglsst = new ArrayList<>();

	@Override
	protected void onResume() {
		super.onResume();
		networkRequest();
	}

	@Override
	protected void addListener() {
		//提交
		binding.tvSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(getTv(binding.etDes))) {
					showToast("请输入投诉内容");
					return;
				}
				// Submission stops without a toast when either the cached merchant or the cached
				// user is missing.
				MerchantBean merchantBean = MerchantMoudle.getMerchant();
				if (merchantBean == null) {
					return;
				}
				UserBean user = CommonMoudle.getUser();
				if (user == null) {
					return;
				}
				JSONObject jsonObject = new JSONObject();

				jsonObject.put("mid", merchantBean.getId());
				jsonObject.put("mname", merchantBean.getMerchantName());
				jsonObject.put("mcode", merchantBean.getMerchantCode());
				jsonObject.put("userName", user.getUserNumber());

				jsonObject.put("complaintValue", getTv(binding.etDes));
				// Takes pid as it stands at tap time, so a complaint sent before the upload
				// finishes carries null here.
				jsonObject.put("complaintPic", pid);
				save(jsonObject);
			}
		});

	}

	public void save(JSONObject jsonObject) {
		DialogUtils.showLoadingDialog(context, "加载中...");
		PromotionHomeDataManager.getInstance().savecomplaintPlatform("save", jsonObject, this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.save_complaint_main;
	}

	@Override
	protected void initView() {
		
	}

	@Override
	public void onError(String msg, String method) {
		DialogUtils.cencelLoadingDialog();
		showToast(msg);
	}

	@Override
	public void onSuccess(Object data, String method) {
		DialogUtils.cencelLoadingDialog();
		if("save".equals(method)) {
			showToast("提交成功");
			finish();
		} else if ("upOk".equals(method)) {
			// data+"" turns a null result into the text "null".
			pid = data+"";
		} else if ("upErr".equals(method)) {
			DialogUtils.cencelLoadingDialog();
			showToast((String) data);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is the image pick. A cancelled pick or any other request code is ignored.
		if (requestCode == 1 && resultCode == RESULT_OK) {

			ArrayList<String> olist = data.getStringArrayListExtra("selectItems");
			if (olist != null && olist.size() > 0) {
				List<String> nl = new ArrayList<>();

				// Clearing first makes a new selection replace the earlier preview rather than add
				// to it.
				binding.apcAlaImage.clearList();
				binding.apcAlaImage.setPathList(olist, true, true);
				DialogUtils.showLoadingDialog(context, "正在提交...");
				OrderDataManager.getInstance().upOssFileList(context, olist, "upOk", this);
			}
		}
	}

	@Override
	public void callback(String key, Object data) {
		// data is expected to be the index of the deleted image, and indexes at or beyond the size
		// of imglsst are ignored.
		Integer p = (Integer) data;
		//图片删除监听
		if (p < imglsst.size()) {
			imglsst.remove((int) p);
		}
	}
	
	private void networkRequest() {
		
	}
	
}
