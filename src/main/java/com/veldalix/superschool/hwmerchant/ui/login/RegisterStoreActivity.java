/*
 * Runs the merchant sign-up form: it gathers shop, owner, licence and category details, uploads
 * the chosen images and submits one JSON payload. initView fills the fixed lists and starts four
 * lookups. Every data-manager reply comes back through onSuccess or onError, tagged with a string,
 * and fills the list or id field that a picker or the submit check later reads. Click handlers
 * open wheel pickers, the image picker or the school screen, and onActivityResult turns those
 * screen results into uploads or school fields. editMerchant checks the form top to bottom, builds
 * the payload, asks for confirmation and submits under tag "save", whose success dialog sets the
 * result and closes the screen.
 */
package com.veldalix.superschool.hwmerchant.ui.login;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.bean.AreaListBean;
import com.veldalix.superschool.hwmerchant.bean.CatagoryBean;
import com.veldalix.superschool.hwmerchant.bean.DictionaryBean;
import com.veldalix.superschool.hwmerchant.bean.FloorBean;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.RegistrationInfoMainBinding;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.manager.LoginDataManager;
import com.veldalix.superschool.hwmerchant.manager.OrderDataManager;
import com.veldalix.superschool.hwmerchant.ui.SchoolSelectDataActivity;
import com.veldalix.superschool.hwmerchant.utils.LKStringUtil;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.veldalix.superschool.hwmerchant.widget.GlideLoader;
import com.lcw.library.imagepicker.ImagePicker;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.imageview.activity.ImagePagerActivity;

/**
 * The activity passes itself as the callback to LoginDataManager and OrderDataManager. onSuccess
 * and onError are therefore the single entry point for every reply, and the tag string alone tells
 * the replies apart.
 */
public class RegisterStoreActivity extends BaseMerchantActivity<RegistrationInfoMainBinding> {

    //经营区域
    private List<AreaListBean> locationList;
    /**
     * Filled by the "location" reply. It is set back to null whenever the area type changes, so
     * the specific-area picker gets null until the list for the new type arrives.
     */
    private List<AreaListBean> locationAreaList;
    /**
     * Filled by the "businessScope" reply and shown in the picker by each item's dataValue.
     */
    private List<DictionaryBean> businessScopeList;
    private List<FloorBean> floorList;
    /**
     * license holds the text of the "License" upload reply and must be non-empty before
     * submission. storeIcon is taken from the "id" of a "StoreIcon" reply.
     */
    private String storeIcon, license;
    private List<String> lists = new ArrayList<>();
    /**
     * The eight agreement pages, opened in ImagePagerActivity starting at index 0.
     */
    private List<String> urlList = new ArrayList<>();//协议图片
    /**
     * Province chosen in the school picker; its "id" goes to the school screen as provinceId.
     */
    private JSONObject bean1;
    /**
     * Text of the "upOk" health-certificate upload reply; editMerchant refuses to submit while it
     * is empty.
     */
    private String pid;

    /**
     * schoolBeans comes from the "provinceMesList" reply and is listed by provinceName. schoolName
     * and schoolCode come back from the school screen under request code 102 and go into the
     * payload.
     */
    private List<JSONObject> schoolBeans;
    private String schoolName, schoolCode;

    @Override
    protected int getLayoutId() {
        return R.layout.registration_info_main;
    }

    @Override
    protected void initView() {
        // Prefills the contact phone from the "phone" extra of the starting intent.
        binding.etTel.setText(getIntent().getStringExtra("phone"));
        // These locals are separate from the fields of the same names. The two fixed entries built
        // here are the only choices in the area-type picker.
        AreaListBean bean = new AreaListBean();
        bean.setAreaName("校内");
        AreaListBean bean1 = new AreaListBean();
        bean1.setAreaName("校外");
        locationList = new ArrayList<>();
        locationList.add(bean);
        locationList.add(bean1);
        urlList.add("http://agreement.example:9701/xieyi/01.png");
        urlList.add("http://agreement.example:9701/xieyi/02.png");
        urlList.add("http://agreement.example:9701/xieyi/03.png");
        urlList.add("http://agreement.example:9701/xieyi/04.png");
        urlList.add("http://agreement.example:9701/xieyi/05.png");
        urlList.add("http://agreement.example:9701/xieyi/06.png");
        urlList.add("http://agreement.example:9701/xieyi/07.png");
        urlList.add("http://agreement.example:9701/xieyi/08.png");
        // Html.fromHtml gives the agreement sentence two colours. Tapping this text opens the
        // agreement pages.
        binding.tvWrgXz.setText(Html.fromHtml("<font color=#999999>申请注册即代表您已阅读并理解遵从 </font>" +
                "<font color=#3EA6FF>《平台接入服务协议》</font>"));
        // The four lookups run at once and may reply in any order. A picker opened before its
        // reply arrives is handed a null list. For the category lookup this call passes "0", where
        // showOneDialog passes a chosen first-level id.
        LoginDataManager.getInstance().provinceMesList("provinceMesList", this);
        LoginDataManager.getInstance().getTypeList("businessScope", "businessScope", this);
        LoginDataManager.getInstance().getFloorList("floorList", this);
        LoginDataManager.getInstance().getCategoryList(context, "tagList", "0", this);
    }


    @Override
    protected void addListener() {
        // Kept in a local because inside the anonymous BaseOnBack classes, this refers to the
        // callback and not the activity.
        RegisterStoreActivity activity = this;
        binding.tvGoodsSchool.setOnClickListener(view -> {
            WheelPickUtils.showPicker(context, "请选择省份", schoolBeans, "provinceName", new BaseDialog.BaseOnBack() {
                @Override
                public void onConfirm(Object object) {
                    bean1 = (JSONObject) object;
                    Intent intent = new Intent();
                    intent.setClass(activity, SchoolSelectDataActivity.class);
                    intent.putExtra("provinceId", bean1.getString("id"));
                    // 102 is sent both as the "sign" extra and as the request code.
                    // onActivityResult reads the school name and code back under that code.
                    intent.putExtra("sign", 102);
                    startActivityForResult(intent, 102);
                }
            });
        });
        //选择经营区域
        binding.tvSchoolArea.setOnClickListener(v -> {
                    WheelPickUtils.showPicker(context, "请选择区域", locationList, "areaName", new BaseDialog.BaseOnBack() {
                        @Override
                        public void onConfirm(Object object) {
                            AreaListBean bean = (AreaListBean) object;
                            if (bean != null) {
                                binding.tvSchoolArea.setText(bean.getAreaName());
                                // A new area type makes the specific area stale, so its text and
                                // list are cleared before the matching list is requested.
                                binding.tvArea.setText("");
                                locationAreaList = null;
                                // The first fixed entry requests area type "1", and any other
                                // entry requests "2". Both replies arrive under tag "location".
                                if ("校内".equals(bean.getAreaName())) {
                                    LoginDataManager.getInstance().getAreaList("location", "1", activity);
                                } else {
                                    LoginDataManager.getInstance().getAreaList("location", "2", activity);
                                }
                            }
                        }
                    });
                }
        );
        //选择具体区域
        binding.tvArea.setOnClickListener(v -> {
                    // Lists whatever locationAreaList currently holds, which may be null or belong
                    // to the type chosen last.
                    WheelPickUtils.showPicker(context, "请选择区域", locationAreaList, "areaName", new BaseDialog.BaseOnBack() {
                        @Override
                        public void onConfirm(Object object) {
                            AreaListBean bean = (AreaListBean) object;
                            if (bean != null) {
                                binding.tvArea.setText(bean.getAreaName());
                            }
                        }
                    });
                }
        );
        //经营范围
        binding.tvBusinessScope.setOnClickListener(v -> {
                    WheelPickUtils.showPicker(context, "请选择经营范围",
                            businessScopeList, "dataValue", new BaseDialog.BaseOnBack() {
                                @Override
                                public void onConfirm(Object object) {
                                    DictionaryBean bean = (DictionaryBean) object;
                                    if (bean != null) {
                                        binding.tvBusinessScope.setText(bean.getDataValue());
                                    }
                                }
                            });
                }
        );
        //选择有效期
        binding.tvValidityTime.setOnClickListener(v -> {
                    // The date dialog writes straight into tvValidityTime; editMerchant only reads
                    // that text back.
                    WheelPickUtils.showDateDialog(context, binding.tvValidityTime, null);
                }
        );
        //营业执照
        binding.ivLicense.setOnClickListener(
                v -> {
                    // Request code 101 routes the picked image to the licence upload in
                    // onActivityResult.
                    pickImg(101);
                }
        );
        binding.tvSave.setOnClickListener(v -> editMerchant());
        // The view's selected state acts as the agreement checkbox, and each tap flips it.
        // Submission is refused while it is unselected.
        binding.ivWrgXz.setOnClickListener(v -> {
            if (binding.ivWrgXz.isSelected()) binding.ivWrgXz.setSelected(false);
            else binding.ivWrgXz.setSelected(true);
        });
        binding.tvWrgXz.setOnClickListener(v -> {
            Intent intent = new Intent(context, ImagePagerActivity.class);
            intent.putExtra("image_urls", (Serializable) urlList);
            intent.putExtra("image_index", 0);
            startActivity(intent);
        });
        binding.tvGoodsClassOne.setOnClickListener(v -> showOneDialog());
        binding.tvGoodsClassTwo.setOnClickListener(v -> showTwoDialog());

    }

    /**
     * Limits the pick to one image or camera shot. The picker returns paths under "selectItems"
     * with type as the request code.
     */
    private void pickImg(int type) {
        ImagePicker.getInstance()
                .setTitle("选择图片")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否显示图片
                .showVideo(false)//设置是否显示视频
                .setMaxCount(1)//设置最大选择图片数目
                .setImageLoader(new GlideLoader())
                .start(this, type);

    }


    @Override
    public void onError(String strErrorMsg, String strTag) {
        // Closes the loading dialog whichever request failed, since the tag is ignored here.
        DialogUtils.cencelLoadingDialog();
        showToast(strErrorMsg);
    }

    @Override
    public void onSuccess(Object strSuccessMsg, String strTag) {
        DialogUtils.cencelLoadingDialog();
        // Each tag matches the one given when the request was made. A tag with no branch here is
        // simply ignored.
        if ("location".equals(strTag)) {
            locationAreaList = (List<AreaListBean>) strSuccessMsg;

        } else if ("businessScope".equals(strTag)) {
            businessScopeList = (List<DictionaryBean>) strSuccessMsg;

        } else if ("floorList".equals(strTag)) {
            floorList = (List<FloorBean>) strSuccessMsg;

        } else if ("save".equals(strTag)) {
            // The cancel button is hidden, so confirm is the only way out. It sets result -1, the
            // value of RESULT_OK, and finishes the activity.
            TipDialog dialog = new TipDialog(context);
            dialog.setBtnText("确认", "取消");
            dialog.setCancleVis(false);

            dialog.showContent("提交成功！申请通过后，请通过您填写的（重要）联系手机及短信验证码进行登录，登录后可及时修改本人登录密码。", new BaseDialog.BaseOnBack() {

                @Override
                public void onConfirm() {
                    setResult(-1);
                    finish();
                }
            });
        } else if ("License".equals(strTag)) {

            showToast("上传成功");
            // String concatenation turns whatever the upload returned into the licence text sent
            // as businessLicense.
            license = strSuccessMsg + "";
        } else if ("StoreIcon".equals(strTag)) {
            JSONObject bean = (JSONObject) strSuccessMsg;
            if (bean != null)
                storeIcon = bean.getString("id");

        } else if ("tagList".equals(strTag)) {
            // "tagList" carries the first-level categories, and "tagList1" carries the children of
            // onebean.
            catagoryBeans = (List<CatagoryBean>) strSuccessMsg;
        } else if ("tagList1".equals(strTag)) {
            catagoryBeanstwo = (List<CatagoryBean>) strSuccessMsg;
        } else if ("upOk".equals(strTag)) {
            showToast("上传成功");
            pid = strSuccessMsg + "";
        } else if ("provinceMesList".equals(strTag)) {
            schoolBeans = (List<JSONObject>) strSuccessMsg;
        }
    }

    /**
     * onebean is required for submission. twobean is optional and is reset whenever onebean
     * changes.
     */
    private CatagoryBean onebean;
    private CatagoryBean twobean;
    private List<CatagoryBean> catagoryBeans, catagoryBeanstwo;
    /**
     * Rebuilt on every save tap and kept as a field so the confirm callback sends the latest
     * payload.
     */
    private JSONObject bean;

    /**
     * The checks run in screen order, and the first one that fails shows its toast and returns, so
     * the user fixes one field per tap. Only the main phone and the ID number are checked for
     * format. The backup phone is only required to be non-empty.
     */
    private void editMerchant() {
        if (TextUtils.isEmpty(getTv(binding.tvGoodsSchool))) {
            showToast("请选择学校");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etStoreName))) {
            showToast("请输入商户名称");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etTel))) {
            showToast("请输入联系手机");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etTelRepleace))) {
            showToast("请输入备用联系手机");
            return;
        }
        if (!LKStringUtil.isPhoneNumber(getTv(binding.etTel))) {
            showToast("请输入正确的联系手机");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etOwer))) {
            showToast("请输入负责人");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etIdentityNumber))) {
            showToast("请输入负责人身份证号");
            return;
        }
        if (!LKStringUtil.isIdCardNum(getTv(binding.etIdentityNumber))) {
            showToast("请输入正确的负责人身份证号");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etAcreage))) {
            showToast("请输入商户面积");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.tvSchoolArea))) {
            showToast("请选择商户区域");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.tvArea))) {
            showToast("请选择具体区域");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etCreditAddress))) {
            showToast("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.tvBusinessScope))) {
            showToast("请选择经营范围");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.etCreditCode))) {
            showToast("请输入社会信用代码");
            return;
        }
        // Both images count as uploaded only after their replies set license and pid. A picked
        // image whose upload has not yet answered still blocks submission.
        if (TextUtils.isEmpty(license)) {
            showToast("请上传营业执照照片");
            return;
        }
        if (TextUtils.isEmpty(getTv(binding.tvValidityTime))) {
            showToast("请选择执照有效期");
            return;
        }
        if (TextUtils.isEmpty(pid)) {
            showToast("请上传员工健康证照片");
            return;
        }

        if (!binding.ivWrgXz.isSelected()) {
            showToast("您尚未勾选同意接入平台服务协议");
            return;
        }
        if (onebean == null) {
            showToast("请选择一级分类");
            return;
        }
        // Field values are read as displayed text. customerManager is optional and may be empty.
        bean = new JSONObject();
        bean.put("schoolName", schoolName);
        bean.put("schoolCode", schoolCode);
        bean.put("merchantName", getTv(binding.etStoreName));
        bean.put("merchantPhone", getTv(binding.etTel));
        bean.put("alternatePhone", getTv(binding.etTelRepleace));
        bean.put("personInCharge", getTv(binding.etOwer));
        bean.put("merchantArea", getTv(binding.etAcreage));
        bean.put("location", getTv(binding.tvSchoolArea));
        bean.put("locationDetail", getTv(binding.tvArea));
        bean.put("businessScope", getTv(binding.tvBusinessScope));
        bean.put("creditCode", getTv(binding.etCreditCode));
        bean.put("businessLicense", license);
        bean.put("customerManager", getTv(binding.etSpread));
        // merchantType and distributionType are fixed for this form.
        bean.put("merchantType", "0");
        bean.put("effectiveDeadline", getTv(binding.tvValidityTime));
        bean.put("merchantAddress", getTv(binding.etCreditAddress));
        bean.put("personIdCard", getTv(binding.etIdentityNumber));
        bean.put("catalog1Id", onebean.getId());
        bean.put("catalog1Name", onebean.getName());
        bean.put("distributionType", "平台");
        bean.put("healthCertificate", pid);
        //未选择二级分类时不传二级分类id和二级分类名称
        if (twobean != null) {
            bean.put("catalog2Id", twobean.getId());
            bean.put("catalog2Name", twobean.getName());
        }
        // Nothing is sent until the user confirms. The loading dialog shown on confirm is closed
        // by onSuccess or onError.
        TipDialog dialog = new TipDialog(context);
        dialog.setBtnText("确认", "取消");
        dialog.showContent("请确认您的信息已填写无误", new BaseDialog.BaseOnBack() {

            @Override
            public void onConfirm() {
                DialogUtils.showLoadingDialog(context, "正在提交...");
                LoginDataManager.getInstance().saveMerchant(bean, "save", RegisterStoreActivity.this);
            }
        });
    }

    /**
     * 信息回填
     */
    private void setStoreInfo(MerchantBean bean) {
        // Copies a MerchantBean back into the form fields, with the bean's location going into the
        // specific-area field.
        binding.etStoreName.setText(bean.getMerchantName());
        binding.etTel.setText(bean.getMerchantPhone());
        binding.etTelRepleace.setText(bean.getAlternatePhone());
        binding.etOwer.setText(bean.getPersonInCharge());
        binding.etAcreage.setText(bean.getMerchantArea());
        binding.tvArea.setText(bean.getLocation());
        binding.tvBusinessScope.setText(bean.getBusinessScope());
        binding.etCreditCode.setText(bean.getCreditCode());
        // One options object is shared by both image loads below: a 140x140 centre crop, with the
        // camera icon shown while loading and on error.
        RequestOptions options = new RequestOptions().centerCrop()
                .override(140, 140)
                .error(R.mipmap.ic_oto_camera);
        Glide.with(context)
                .load(bean.getBusinessLicense())
                .apply(options.placeholder(R.mipmap.ic_oto_camera))
                .into(binding.ivLicense);
        binding.tvValidityTime.setText(bean.getEffectiveDeadline());
        Glide.with(context)
                .load(bean.getIconPictures())
                .apply(options.placeholder(R.mipmap.ic_oto_camera))
                .into(binding.ivLicense);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or school screen returns no intent, so nothing changes.
        if (data == null) return;

        // Read before the request code is checked, because both image branches use it.
        ArrayList<String> mPaths = data.getStringArrayListExtra("selectItems");
        //添加图片显示
        if (requestCode == 101) {
            if (mPaths != null && mPaths.size() > 0) {
                String url = mPaths.get(0);
                DialogUtils.showLoadingDialog(context, "上传中...");
                // The upload reply arrives under "License" and sets license. Meanwhile the local
                // file is shown at once, so the picture appears before the upload finishes.
                OrderDataManager.getInstance().upOssFile(context, url, "License", this);
                Glide.with(context).load(mPaths.get(0)).apply(new RequestOptions().centerCrop()).into(binding.ivLicense);
            }
        } else if (requestCode == 102) {
            // The school screen returns name and code. The name is also shown, which satisfies the
            // first submit check.
            schoolName = data.getStringExtra("schoolName");
            schoolCode = data.getStringExtra("schoolCode");
            binding.tvGoodsSchool.setText(schoolName);
        } else if (requestCode == 1) {
            // Request code 1 carries health-certificate images. The view is cleared and shown the
            // new paths, then the whole list is uploaded under "upOk", whose reply becomes pid.
            if (mPaths != null && mPaths.size() > 0) {
                List<String> picList = new ArrayList<>();
                binding.ipvHealthCertificate.clearList();
                binding.ipvHealthCertificate.setPathList(mPaths, true, true);
                for (int i = 0; i < mPaths.size(); i++) {
                    picList.add(mPaths.get(i));
                }
                OrderDataManager.getInstance().upOssFileList(context, mPaths, "upOk", this);

            }
        }
    }


    /**
     * Lists catagoryBeans from the "tagList" reply by name, and gets null if that reply has not
     * arrived yet.
     */
    private void showOneDialog() {
        WheelPickUtils.showPicker(context, "请选择一级分类", catagoryBeans, "name", new BaseDialog.BaseOnBack() {
            @Override
            public void onConfirm(Object object) {
                onebean = (CatagoryBean) object;
                // A new first level makes the second level stale, so it is cleared and
                // the children of the new choice are loaded under "tagList1".
                binding.tvGoodsClassOne.setText(onebean.getName());
                binding.tvGoodsClassTwo.setText("");
                twobean = null;
                catagoryBeanstwo = null;
                LoginDataManager.getInstance().getCategoryList(context, "tagList1", onebean.getId(), RegisterStoreActivity.this);
            }
        });
    }

    /**
     * Lists the children loaded for the current onebean. The list is null before any first-level
     * choice and until the "tagList1" reply comes. The choice made here adds catalog2Id and
     * catalog2Name to the payload.
     */
    private void showTwoDialog() {
        WheelPickUtils.showPicker(context, "请选择二级分类", catagoryBeanstwo, "name", new BaseDialog.BaseOnBack() {
            @Override
            public void onConfirm(Object object) {
                twobean = (CatagoryBean) object;
                binding.tvGoodsClassTwo.setText(twobean.getName());
            }
        });
    }
}
