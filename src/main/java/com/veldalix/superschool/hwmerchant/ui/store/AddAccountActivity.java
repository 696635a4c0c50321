/*
 * Provides a form for creating a staff account, or for editing one passed in as the "info" extra.
 * With the extra, the form is prefilled, and saving writes the fields back into that StaffBean and
 * sends it through editStaff. Without it, saving validates the fields, builds a JSON body for the
 * merchant from MerchantMoudle and sends it through saveStaff. The health-certificate photo is
 * picked with ImagePicker and uploaded with the tag "logo", and the returned id is kept in logoId
 * for the next save. Requests report back to onSuccess or onError by tag, and a successful save
 * finishes the screen with RESULT_OK.
 */
package com.veldalix.superschool.hwmerchant.ui.store;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.bean.StaffBean;
import com.veldalix.superschool.hwmerchant.databinding.AcAddAccountBinding;
import com.veldalix.superschool.hwmerchant.manager.LoginDataManager;
import com.veldalix.superschool.hwmerchant.manager.OrderDataManager;
import com.veldalix.superschool.hwmerchant.utils.LKStringUtil;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.veldalix.superschool.hwmerchant.widget.GlideLoader;
import com.lcw.library.imagepicker.ImagePicker;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

public class AddAccountActivity extends BaseMerchantActivity<AcAddAccountBinding> {

    /**
     * Id of the uploaded certificate photo. Only a successful "logo" upload sets it, and it stays
     * null until then.
     */
    private String logoId;
    /**
     * Non-null only in edit mode. addListener and edit use it to choose between updating this bean
     * and creating a new entry.
     */
    private StaffBean staffBean;
    private MerchantBean merchantBean;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_account;
    }

    @Override
    protected void initView() {
        staffBean = (StaffBean) getIntent().getSerializableExtra("info");
        if (staffBean!=null){
            binding.etName.setText(staffBean.getName());
            // Any gender other than "男" checks rbWoman, so an empty or unknown value shows as the
            // second option.
            if ("男".equals(staffBean.getGender())) {
                binding.rbMan.setChecked(true);
            }else binding.rbWoman.setChecked(true);
            binding.etIdCard.setText(staffBean.getIdnumber());
            binding.etNumber.setText(staffBean.getJobnumber());
            binding.etTel.setText(staffBean.getContactway());
            binding.tvInTime.setText(staffBean.getEntrytime());
            binding.tvEndTime.setText(staffBean.getHealthCertificateExpirationTime());

            binding.etName.setEnabled(false);
            binding.etIdCard.setEnabled(false);

            // The stored certificate is a path appended to CommonMoudle.getFileUrl(). Glide shows
            // ic_tjtp while loading and also when the load fails.
            Glide.with(context).load(CommonMoudle.getFileUrl() + staffBean.getHealthCertificate()).apply(new RequestOptions().centerCrop().override(140, 140).error(R.mipmap.ic_tjtp).placeholder(R.mipmap.ic_tjtp)).into(binding.ivLogo);

        }
    }

    @Override
    protected void addListener() {
        binding.title.addRightText("保存", v -> {
            if (staffBean!=null){
                edit();
            }else {
                // Creating a staff entry needs the current merchant for merchantId and
                // merchantname, so with none available the tap does nothing.
                merchantBean = MerchantMoudle.getMerchant();
                if (merchantBean == null) {
                    return;
                }
                saveStaff(merchantBean);
            }

        });
        binding.ivLogo.setOnClickListener(v -> pickImg(100));
        binding.tvInTime.setOnClickListener(v->{
            // The picked date is written into this TextView, and saving reads it back from there.
            WheelPickUtils.showDateDialog(context,binding.tvInTime,null);
        });
        binding.tvEndTime.setOnClickListener(v->{
            WheelPickUtils.showDateDialog(context,binding.tvEndTime,null);
        });
    }

    private void edit() {
        if (staffBean!=null){
            staffBean.setContactway(getTv(binding.etTel));
            staffBean.setName(getTv(binding.etName));
            staffBean.setGender(binding.rbMan.isChecked()?"男":"女");
            staffBean.setIdnumber(getTv(binding.etIdCard));
            staffBean.setJobnumber(getTv(binding.etNumber));
            staffBean.setEntrytime(getTv(binding.tvInTime));
            // The existing certificate is kept unless a new photo finished uploading on this
            // screen.
            if (!TextUtils.isEmpty(logoId)) {
                staffBean.setHealthCertificate(logoId);
            }
            staffBean.setHealthCertificateExpirationTime(getTv(binding.tvEndTime));

            LoginDataManager.getInstance().editStaff(staffBean, "edit", this);
        }
    }

    private void saveStaff(MerchantBean merchantBean) {
        // Checks run in form order and stop at the first failure with a toast, so only one problem
        // is reported per tap. The certificate upload is checked last.
        if (TextUtils.isEmpty(getTv(binding.etName))) {
            showToast("请输入员工姓名");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etIdCard))) {
            showToast("请输入员工身份证号");
            return;
        }
        if (!LKStringUtil.isIdCardNum(getTv(binding.etIdCard))){
            showToast("请输入正确的负责人身份证号");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etNumber))) {
            showToast("请输入员工工号");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etTel))) {
            showToast("请输入员工联系方式");
            return;
        }
        if (!LKStringUtil.isPhoneNumber(getTv(binding.etTel))){
            showToast("请输入正确的联系手机");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.tvInTime))) {
            showToast("请选择员工入职时间");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.tvEndTime))) {
            showToast("请选择员工健康证截止时间");
            return;
        }
        if (TextUtils.isEmpty(logoId)) {
            showToast("请上传员工健康证");
            return;
        }
        JSONObject postData = new JSONObject();
        postData.put("name",getTv(binding.etName));
        postData.put("gender",binding.rbMan.isChecked()?"男":"女");
        postData.put("idnumber",getTv(binding.etIdCard));
        postData.put("jobnumber", getTv(binding.etNumber));
        // New entries always get these fixed person-type, employment-state and open values,
        // because the form has no fields for them.
        postData.put("persontype", "管理员");
        postData.put("contactway", getTv(binding.etTel));
        postData.put("entrytime",getTv(binding.tvInTime));
        postData.put("healthCertificateExpirationTime", getTv(binding.tvEndTime));
        postData.put("employeestate", "在职");
        postData.put("isOpen", "是");
        postData.put("healthCertificate", logoId);
        if (merchantBean != null) {
            postData.put("merchantId", merchantBean.getId());
            postData.put("merchantname", merchantBean.getMerchantName());
        }
        LoginDataManager.getInstance().saveStaff(postData, "save", this);
    }

    private void pickImg(int code) {
        ImagePicker.getInstance().setTitle("选择图片").showCamera(true).showImage(true).showVideo(false).setMaxCount(1).setImageLoader(new GlideLoader()).start(this, code);
    }

    @Override
    public void onError(String msg, String tag) {
        showToast(msg);
        // Any failed request, including the upload, shows the returned message and hides the
        // loading dialog.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object datas, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("logo".equals(tag)) {
            showToast("上传成功");
            // The upload result is stored in its string form and used by the next save.
            logoId = datas + "";
        } else if ("edit".equals(tag)) {
            showToast("保存成功");
            // RESULT_OK lets AccountActivity refresh its list when it opened this screen for a
            // result.
            setResult(RESULT_OK);
            finish();
        } else if ("save".equals(tag)) {
            showToast("保存成功");
            setResult(RESULT_OK);
            finish();
        }else if ("saveStore".equals(tag)) {
            // A "saveStore" result that carries a MerchantBean goes through the same validation
            // and save path as a new entry.
            MerchantBean merchantBean = (MerchantBean) datas;
            if (merchantBean != null) {
                saveStaff(merchantBean);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {//结果成功
            // ImagePicker returns the chosen paths under "selectItems", and since the maximum
            // count is 1, the first is the only one.
            List<String> images = data.getStringArrayListExtra("selectItems");
            if (images != null && images.size() > 0) {
                String path = images.get(0);
                if (requestCode == 100) {
                    // The list is uploaded under the "logo" tag while the local file is shown at
                    // once as a preview. logoId changes only when the upload succeeds, so a save
                    // before then fails the certificate check for a new entry, or keeps the old
                    // certificate for an edit.
                    OrderDataManager.getInstance().upOssFileList(context, images, "logo", this);
                    Glide.with(context).load(images.get(0)).apply(new RequestOptions().centerCrop()).into(binding.ivLogo);
                }
            }
        }
    }
}
