/*
 * Shows one refund application passed in the "info" extra and lets the merchant reply with agree
 * or refuse and a reason. initView fills the form from the RefundBean and locks it when
 * complaintNode is 3 (refused) or 4 (agreed). addListener wires up the decision picker, a link to
 * the order details and the submit button. Submit writes the decision into the same bean and sends
 * it to RefundDataManager.save with tag "save". Reply images picked under request code 1 are
 * uploaded through OrderDataManager, and the returned ids are stored on the bean as
 * merchantAccessory before submission.
 */
package com.veldalix.superschool.hwmerchant.ui.refund;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.bean.RefundBean;
import com.veldalix.superschool.hwmerchant.databinding.AcRefundPostBinding;
import com.veldalix.superschool.hwmerchant.manager.OrderDataManager;
import com.veldalix.superschool.hwmerchant.manager.RefundDataManager;
import com.veldalix.superschool.hwmerchant.ui.order.OrderInfoActivity;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description 收到的退款：处理与回复
 */
public class RefundPostActivity extends BaseMerchantActivity<AcRefundPostBinding> {

    /**
     * This is null when the intent carried no "info"; the form then stays empty and submit sends
     * nothing.
     */
    private RefundBean bean;
    /**
     * 上传的结果
     */
    private String fileIds;
    /**
     * 上传的图片地址
     */
    private ArrayList<String> mImagePaths;
    /**
     * Holds the choices for the decision picker; they are appended at the end of initView.
     */
    private List<String> storeList = new ArrayList<>();

    @BindView(R.id.tv_create_reasons_for_return)
    TextView tvCreateReasonsForReturn;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_refund_post;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        bean = (RefundBean) getIntent().getSerializableExtra("info");
        if (bean != null) {
            binding.tvStoreName.setText(bean.getMerchantName());
            binding.etDes.setText(bean.getRefundType());
            binding.tvOrderCode.setText(bean.getOrderCode());
            binding.tvCreateReasonsForReturn.setText(bean.getApplyReason());     // 申请理由
            binding.tvCreateTime.setText(bean.getCreateTime());    // 时间
            binding.tvUsername.setText(bean.getCreateUser());  // 申请人

            if (bean.getOrderManager() != null)
                binding.tvOrderPrice.setText("¥" + bean.getOrderManager().getAmountPayableForOrder());

            // 退款类型
            binding.tvTkType.setText(bean.getRefundType());
            // Node 3 means a refusal was already sent. The submit button and the picker arrow are
            // hidden, and the reply image view is hidden only when no merchant images exist.
            if (bean.getComplaintNode() == 3) { // 3 已回复拒绝
                binding.tvSave.setVisibility(View.GONE); // 隐藏提交按钮
                binding.imgRetype.setVisibility(View.GONE);
                if (TextUtils.isEmpty(bean.getMerchantAccessory())) {
                    binding.ipvStore.setVisibility(View.GONE);
                }
                binding.tvRetype.setText("拒绝");
                binding.tvRetype.setTextColor(getResources().getColor(R.color.color_red));
                binding.etRepeat.setText(bean.getMerchantReason());
                binding.tvRetype.setEnabled(false);
                binding.etRepeat.setEnabled(false);
            } else if (bean.getComplaintNode() == 4) { // 4 已同意
                binding.tvSave.setVisibility(View.GONE); // 隐藏提交按钮
                binding.tvRetype.setText("同意");
                binding.tvRetype.setTextColor(getResources().getColor(R.color.color_05bc0f));
                binding.etRepeat.setText(bean.getMerchantReason());
                binding.tvRetype.setEnabled(false);
                binding.etRepeat.setEnabled(false);
            }

            // 申请图片
            if (!TextUtils.isEmpty(bean.getApplyAccessory())) {
                // applyAccessory holds comma-separated paths, so "a.jpg,b.jpg" becomes two entries
                // in the image view.
                ArrayList<String> originalUrls = new ArrayList<>(Arrays.asList(bean.getApplyAccessory().split(",")));
                binding.ipvRefund.setPathList(originalUrls, false, false, true);
            } else {
                // 没有申请图片时隐藏
                binding.acRefundImg.setVisibility(View.GONE);
            }

            // 回复图片
            if (!TextUtils.isEmpty(bean.getMerchantAccessory())) {
                ArrayList<String> originalUrls = new ArrayList<>(Arrays.asList(bean.getMerchantAccessory().split(",")));
                binding.ipvStore.setPathList(originalUrls, false, false, true);
            }

        }

        // These choices are added after the bean handling, so they are ready before the picker can
        // open. The picker labels must match the exact strings that submit compares.
        storeList.add("同意");
        storeList.add("拒绝");
    }

    @Override
    protected void addListener() {
        // 处理
        binding.tvRetype.setOnClickListener(view -> WheelPickUtils.showPicker(context, "请选择", storeList, "", new BaseDialog.BaseOnBack() {
            @Override
            public void onConfirm(Object object) {
                // An empty selection leaves the current text unchanged. "同意" turns the text green
                // and any other choice turns it red.
                String value = (String) object;
                if (!TextUtils.isEmpty(value)) {
                    binding.tvRetype.setText(value);
                    if (value.equals("同意")) {
                        binding.tvRetype.setTextColor(getResources().getColor(R.color.color_05bc0f));
                    } else {
                        binding.tvRetype.setTextColor(getResources().getColor(R.color.color_red));
                    }
                }
            }
        }));

        binding.title.addRightText("查看订单", view -> {
            Intent intent = new Intent(context, OrderInfoActivity.class);
            // When there is no bean or no order, OrderInfoActivity starts without an orderId
            // extra.
            if (bean != null) {
                if (bean.getOrderManager() != null) {
                    intent.putExtra("orderId", bean.getOrderManager().getId());
                }
            }
            startActivity(intent);
        });

        // 提交
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit is blocked until a decision is shown in tvRetype.
                if (TextUtils.isEmpty(getTv(binding.tvRetype))) {
                    showToast("请确认信息");
                    return;
                }

                // A refusal needs reply text, while an agreement may be sent with an empty reason.
                if ("拒绝".equals(getTv(binding.tvRetype))) {
                    if (TextUtils.isEmpty(getTv(binding.etRepeat))) {
                        showToast("请输入回复信息");
                        return;
                    }
                }
                if (bean != null) {
                    // Any text other than "同意" maps to 3: "拒绝" gives 3 and "同意" gives 4. These are
                    // the same codes initView uses to lock the form.
                    bean.setComplaintNode(!"同意".equals(getTv(binding.tvRetype)) ? 3 : 4); // 拒绝 | 同意
                    bean.setMerchantReason(getTv(binding.etRepeat));
                    // The school fields are copied only when a merchant is available; otherwise
                    // the bean keeps the values it arrived with.
                    MerchantBean merchantBean = MerchantMoudle.getMerchant();
                    if (merchantBean != null) {
                        bean.setSchoolCode(merchantBean.getSchoolCode());
                        bean.setSchoolName(merchantBean.getSchoolName());
                    }
                    // merchantAccessory already holds the ids from an earlier "upOk" upload, so
                    // images are included only if that upload finished before submit.
                    RefundDataManager.getInstance().save("save", bean, RefundPostActivity.this);
                }
            }
        });

    }

    @Override
    public void onSuccess(Object object, String tag) {
        // The loading dialog is closed for every success tag before the tag is checked.
        DialogUtils.cencelLoadingDialog();
        if ("save".equals(tag)) {
            showToast("提交成功");
            setResult(RESULT_OK);
            // The result goes back to the fragment that started this screen with request code 100.
            finish();
        } else if ("upload".equals(tag)) {
            // This branch combines the upload result with the chosen decision and saves in one
            // step. It sets the same fields as submit, except the school fields.
            String fileIds = (String) object;
            if (bean != null) {
                bean.setComplaintNode(!"同意".equals(getTv(binding.tvRetype)) ? 3 : 4); // 拒绝 | 同意
                bean.setMerchantReason(getTv(binding.etRepeat));
                bean.setMerchantAccessory(fileIds);
                RefundDataManager.getInstance().save("save", bean, RefundPostActivity.this);
            }
        } else if ("upOk".equals(tag)) {
            // This branch only records the ids, both in the field and on the bean; saving waits
            // for the submit button.
            fileIds = (String) object;
            bean.setMerchantAccessory(fileIds);
        } else if ("upErr".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            showToast((String) object);
        }
    }

    @Override
    public void onError(String error, String tag) {
        // Failures from the save or the upload show the message and close the loading dialog.
        showToast(error);
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 选择回复图片后上传
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // "selectItems" carries the chosen local image paths. They are shown in ipvStore right
            // away, and the loading dialog stays up until the upload reports back.
            mImagePaths = data.getStringArrayListExtra("selectItems");
            binding.ipvStore.setPathList(mImagePaths, true, true);
            DialogUtils.showLoadingDialog(context, "正在提交...");
            OrderDataManager.getInstance().upOssFileList(context, mImagePaths, "upOk", RefundPostActivity.this);
        }
    }

}
