/*
 * Edits an existing merchant's store profile, or collects a new one for registration. initView
 * loads the cached merchant and requests three picker lists. Their replies reach onSuccess keyed
 * by a mark string, which fills the list fields, stores uploaded image ids and finishes after a
 * successful update. Click handlers open pickers and date/time dialogs that write into the form's
 * TextViews, and a picked image goes through onActivityResult to an upload. On save, editMerchant
 * copies the form into bean, which is then either sent as an update or handed to
 * AddAccountActivity as a new merchant.
 */
package com.veldalix.superschool.hwmerchant.ui.store;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.AreaListBean;
import com.veldalix.superschool.hwmerchant.bean.DictionaryBean;
import com.veldalix.superschool.hwmerchant.bean.FloorBean;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.AcStoreInfoBinding;
import com.veldalix.superschool.hwmerchant.manager.GoodDataManager;
import com.veldalix.superschool.hwmerchant.manager.LoginDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.veldalix.superschool.hwmerchant.widget.GlideLoader;
import com.lcw.library.imagepicker.ImagePicker;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：商户入驻-店铺信息
 */
public class RegistrationInfoActivity extends BaseActivity<AcStoreInfoBinding> {
    /**
     * Picker sources, each null until onSuccess receives its mark ("floorList", "location" or
     * "businessScope"), so a picker tapped earlier gets null.
     */
    private List<FloorBean> floorList;
    private List<AreaListBean> locationList;
    private List<DictionaryBean> businessScopeList;
    /**
     * Merchant being edited; null means add mode, which decides the title, whether the form is
     * prefilled and which save path edit takes.
     */
    private MerchantBean bean;
    private int timeType;
    /**
     * The index in stateList equals the merchantState code, so "1" shows 休息中; setStoreInfo and
     * editMerchant both depend on this order.
     */
    private List<String> stateList;
    private List<String> practiceList;
    /**
     * File ids returned by upFile, stored in onSuccess; while one is empty, editMerchant keeps the
     * id the bean already has.
     */
    private String license;
    private String storeIcon;
    private String storeBj;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_store_info;
    }

    @Override
    protected void initView() {
        // Null when no merchant is cached, which selects add mode below.
        bean = MerchantMoudle.getMerchant();
        // The replies come back asynchronously in onSuccess, under the marks "businessScope" and
        // "floorList".
        LoginDataManager.getInstance().getTypeList("businessScope", "businessScope", this);
        LoginDataManager.getInstance().getFloorList("floorList", this);
        // As at registration, a shop inside the school ("校内") picks from list "1", any other from "2".
        LoginDataManager.getInstance().getAreaList("location", bean != null && "校内".equals(bean.getLocation()) ? "1" : "2", this);
        // Built before setStoreInfo runs, because it indexes this list.
        stateList = new ArrayList<>();
        stateList.add("正常营业");
        stateList.add("休息中");
        stateList.add("暂停营业");
        stateList.add("终止合作");
        practiceList = new ArrayList<>();
        practiceList.add("统一管理");
        practiceList.add("自营");


        if (bean != null) {
            setStoreInfo(bean);
        } else {
            binding.title.setTitle("添加商户");
        }

    }

    private void setStoreInfo(MerchantBean bean) {
        binding.etStoreName.setText(bean.getMerchantName());
        binding.etTel.setText(bean.getMerchantPhone());
        binding.etTelRepleace.setText(bean.getAlternatePhone());
        binding.etOwer.setText(bean.getPersonInCharge());
        binding.etAcreage.setText(bean.getMerchantArea());
        binding.tvFloor.setText(bean.getFloor());
        binding.tvArea.setText(bean.getLocation());
        binding.tvBusinessScope.setText(bean.getBusinessScope());
        binding.etCreditCode.setText(bean.getCreditCode());
        // The image URL is CommonMoudle.getFileUrl() followed by the stored file id; the camera
        // icon shows while loading and if the load fails.
        Glide.with(context).load(CommonMoudle.getFileUrl() + bean.getBusinessLicense()).apply(new RequestOptions().centerCrop().override(140, 140).error(R.mipmap.ic_oto_camera).placeholder(R.mipmap.ic_oto_camera)).into(binding.ivLicense);
        binding.tvValidityTime.setText(bean.getEffectiveDeadline());
        // A code outside "0" to "3" leaves the state label as laid out.
        if ("0".equals(bean.getMerchantState())) {
            binding.tvStoreState.setText(stateList.get(0));
        } else if ("1".equals(bean.getMerchantState())) {
            binding.tvStoreState.setText(stateList.get(1));
        } else if ("2".equals(bean.getMerchantState())) {
            binding.tvStoreState.setText(stateList.get(2));
        } else if ("3".equals(bean.getMerchantState())) {
            binding.tvStoreState.setText(stateList.get(3));
        }
        bean.getPaymentMethod();
        // Up to three business-hour ranges, each shown as begin and end text.
        binding.tvStartTime1.setText(bean.getBusinessBeginTime());
        binding.tvEndTime1.setText(bean.getBusinessEndTime());
        binding.tvStartTime2.setText(bean.getBusinessBeginTime2());
        binding.tvEndTime2.setText(bean.getBusinessEndTime2());
        binding.tvStartTime3.setText(bean.getBusinessBeginTime3());
        binding.tvEndTime3.setText(bean.getBusinessEndTime3());
        Glide.with(context).load(CommonMoudle.getFileUrl() + bean.getIconPictures()).apply(new RequestOptions().centerCrop().override(140, 140).error(R.mipmap.ic_oto_camera).placeholder(R.mipmap.ic_oto_camera)).into(binding.ivStoreIcon);
    }


    @Override
    protected void addListener() {

        // locationList is assigned in onSuccess under the "location" mark requested in initView.
        binding.tvArea.setOnClickListener(v ->
                WheelPickUtils.showPicker(context, "请选择区域", locationList, "areaName", new BaseDialog.BaseOnBack() {
                    @Override
                    public void onConfirm(Object o) {
                        // The picker hands back the chosen list item; only its name is shown, and
                        // editMerchant later saves that text as the location.
                        AreaListBean bean1 = (AreaListBean) o;
                        if (bean1 != null) {
                            binding.tvArea.setText(bean1.getAreaName());
                        }
                    }
                })
        );
        binding.tvBusinessScope.setOnClickListener(v ->
                WheelPickUtils.showPicker(context, "请选择经营范围", businessScopeList, "dataValue", new BaseDialog.BaseOnBack() {
                    @Override
                    public void onConfirm(Object o) {
                        DictionaryBean bean1 = (DictionaryBean) o;
                        if (bean1 != null) {
                            binding.tvBusinessScope.setText(bean1.getDataValue());
                        }
                    }
                })
        );

        // The dialog gets the target TextView; editMerchant reads its text back as
        // effectiveDeadline.
        binding.tvValidityTime.setOnClickListener(v ->
                WheelPickUtils.showDateDialog(context, binding.tvValidityTime, null)
        );
        binding.tvStoreState.setOnClickListener(v ->
                WheelPickUtils.showPicker(context, "请选择商户状态", stateList, "", new BaseDialog.BaseOnBack() {
                    @Override
                    public void onConfirm(Object o) {
                        // The chosen label is turned back into a state code in editMerchant.
                        String bean1 = (String) o;
                        if (bean1 != null) {
                            binding.tvStoreState.setText(bean1);
                        }
                    }
                })
        );
        binding.title.addRightText("保存", v -> {
            edit();
        });
        // Request codes 100 and 101 tell onActivityResult which image the picked file belongs to.
        binding.ivLicense.setOnClickListener(v -> {
            pickImg(100);
        });
        binding.ivStoreIcon.setOnClickListener(v -> {
            pickImg(101);
        });

        // Each time dialog gets its own TextView, and editMerchant reads the six texts back as the
        // three business-hour ranges.
        binding.tvStartTime1.setOnClickListener(v ->
                WheelPickUtils.showTimeDialog(context, binding.tvStartTime1, null)
        );
        binding.tvEndTime1.setOnClickListener(v ->
                WheelPickUtils.showTimeDialog(context, binding.tvEndTime1, null)
        );

        binding.tvStartTime2.setOnClickListener(v ->
                WheelPickUtils.showTimeDialog(context, binding.tvStartTime2, null)
        );
        binding.tvEndTime2.setOnClickListener(v ->
                WheelPickUtils.showTimeDialog(context, binding.tvEndTime2, null)
        );
        binding.tvStartTime3.setOnClickListener(v ->
                WheelPickUtils.showTimeDialog(context, binding.tvStartTime3, null)
        );
        binding.tvEndTime3.setOnClickListener(v ->
                WheelPickUtils.showTimeDialog(context, binding.tvEndTime3, null)
        );
        binding.tvFloor.setOnClickListener(v ->
                WheelPickUtils.showPicker(context, "请选择楼层", floorList, "floor", new BaseDialog.BaseOnBack() {
                    @Override
                    public void onConfirm(Object o) {
                        FloorBean bean1 = (FloorBean) o;
                        if (bean1 != null) {
                            binding.tvFloor.setText(bean1.getFloor());
                        }
                    }
                })
        );
    }

    /**
     * Opens a picker for a single image, with camera allowed and video hidden; the chosen path
     * returns to onActivityResult under code.
     */
    private void pickImg(int code) {
        ImagePicker.getInstance()
                .setTitle("选择图片")
                .showCamera(true)                                   // 设置是否显示拍照按钮
                .showImage(true)                                   // 设置是否展示图片
                .showVideo(false)                                   // 设置是否展示视频
                .setMaxCount(1)                                     // 设置最大选择图片数目
                .setImageLoader(new GlideLoader())
                .start(this, code);                                    // code 为 Intent 调用的 requestCode
    }

    private void edit() {//编辑店铺
        // Update path: the loading dialog is closed by onSuccess or onError, and success finishes
        // the screen.
        if (bean != null) {
            editMerchant();
            DialogUtils.showLoadingDialog(this, "正在提交...");
            LoginDataManager.getInstance().editStoreInfo(bean, "update", this);
        } else {
            // bean is reset after this, so a later save takes the add branch again.
            bean = new MerchantBean();
            editMerchant();
            // The filled bean travels as the "store" extra; a RESULT_OK under request 1000
            // finishes this screen in onActivityResult.
            Intent intent = new Intent(context, AddAccountActivity.class);
            intent.putExtra("store", bean);
            startActivityForResult(intent, 1000);
            bean = null;
        }


    }

    /**
     * Copies every form field into bean as plain text, so bean must be non-null before the call.
     */
    private void editMerchant() {
        bean.setMerchantName(getTv(binding.etStoreName));
        bean.setMerchantPhone(getTv(binding.etTel));
        bean.setAlternatePhone(getTv(binding.etTelRepleace));
        bean.setPersonInCharge(getTv(binding.etOwer));
        bean.setMerchantArea(getTv(binding.etAcreage));
        bean.setBusinessScope(getTv(binding.tvBusinessScope));
        bean.setCreditCode(getTv(binding.etCreditCode));
        bean.setEffectiveDeadline(getTv(binding.tvValidityTime));
        bean.setFloor(getTv(binding.tvFloor));
        bean.setLocation(getTv(binding.tvArea));
        // Reverse of the mapping in setStoreInfo: the label's index becomes the code, so 暂停营业
        // gives "2"; a label that matches none leaves merchantState unchanged.
        if (stateList.get(0).equals(getTv(binding.tvStoreState))) {
            bean.setMerchantState("0");
        } else if (stateList.get(1).equals(getTv(binding.tvStoreState))) {
            bean.setMerchantState("1");
        } else if (stateList.get(2).equals(getTv(binding.tvStoreState))) {
            bean.setMerchantState("2");
        } else if (stateList.get(3).equals(getTv(binding.tvStoreState))) {
            bean.setMerchantState("3");
        }
        StringBuilder picStrs = new StringBuilder();
        // Picture ids are replaced only once an upload has returned a new id, so an edit without
        // new images keeps the existing ones.
        if (!TextUtils.isEmpty(this.license)) {
            bean.setBusinessLicense(this.license);
        }
        if (!TextUtils.isEmpty(this.storeIcon)) {
            bean.setIconPictures(this.storeIcon);
        }
        if (!TextUtils.isEmpty(this.storeBj)) {
            bean.setMainPictures(this.storeBj);
        }
        bean.setBusinessBeginTime(getTv(binding.tvStartTime1));
        bean.setBusinessEndTime(getTv(binding.tvEndTime1));
        bean.setBusinessBeginTime2(getTv(binding.tvStartTime2));
        bean.setBusinessEndTime2(getTv(binding.tvEndTime2));
        bean.setBusinessBeginTime3(getTv(binding.tvStartTime3));
        bean.setBusinessEndTime3(getTv(binding.tvEndTime3));
    }

    @Override
    public void onError(String error, String mark) {
        // Closes the loading dialog and shows the error, whatever request failed, list loads and
        // uploads included.
        DialogUtils.cencelLoadingDialog();
        showToast(error);
    }

    @Override
    public void onSuccess(Object response, String mark) {
        // Runs for every mark, so list and upload replies also close any loading dialog.
        DialogUtils.cencelLoadingDialog();
        if ("location".equals(mark)) {// 区域
            locationList = (List<AreaListBean>) response;
        } else if ("businessScope".equals(mark)) {// 经营范围
            businessScopeList = (List<DictionaryBean>) response;
        } else if ("update".equals(mark)) {// 编辑结果
            showToast("保存成功");

            // bean already holds the form values from editMerchant, so the cached merchant matches
            // what was sent.
            MerchantMoudle.saveMerchant(bean);
            setResult(RESULT_OK);
            finish();
        } else if ("License".equals(mark)) {// 营业执照
            // An upload reply is a JSON object whose "id" is the file id that editMerchant later
            // writes into bean.
            JSONObject bean1 = (JSONObject) response;
            if (bean1 != null) {
                this.license = bean1.getString("id");
            }
        } else if ("StoreIcon".equals(mark)) {// 商户图标
            JSONObject bean1 = (JSONObject) response;
            if (bean1 != null) {
                this.storeIcon = bean1.getString("id");
            }
        } else if ("StoreBj".equals(mark)) {// 图片
            JSONObject bean1 = (JSONObject) response;
            if (bean1 != null) {
                this.storeBj = bean1.getString("id");
            }
        } else if ("floorList".equals(mark)) {// 楼层
            floorList = (List<FloorBean>) response;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            // The picker returns paths under "selectItems"; with a max count of 1, only the first
            // is used.
            List<String> selectItems = data.getStringArrayListExtra("selectItems");
            if (selectItems != null && selectItems.size() > 0) {
                if (requestCode == 100) {//营业执照
                    // The upload reply arrives in onSuccess under mark "License", while the
                    // preview shows the local file at once.
                    GoodDataManager.getInstance().upFile(this, "License", selectItems.get(0));
                    Glide.with(context).load(selectItems.get(0)).apply(new RequestOptions().centerCrop()).into(binding.ivLicense);
                } else if (requestCode == 101) {//商户图标
                    GoodDataManager.getInstance().upFile(this, "StoreIcon", selectItems.get(0));
                    Glide.with(context).load(selectItems.get(0)).apply(new RequestOptions().centerCrop()).into(binding.ivStoreIcon);
                }
            } else if (requestCode == 1000) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

}
