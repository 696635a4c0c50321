/*
 * Edits a merchant's store profile. initView builds the picker option lists and, when a cached
 * merchant exists, copies its fields into the form through setStoreInfo; otherwise the title
 * switches to the add caption. Image and video picks come back through onActivityResult, which
 * starts uploads whose results reach onSuccess tagged by action and are kept in fields such as
 * license, storeIconUrl, video and pid. Saving ends in loadData, which copies the form and those
 * fields onto bean through editMerchant and submits it under "update". That success branch caches
 * bean, sets RESULT_OK and finishes.
 */
package com.veldalix.superschool.hwmerchant.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.AreaListBean;
import com.veldalix.superschool.hwmerchant.bean.DictionaryBean;
import com.veldalix.superschool.hwmerchant.bean.FloorBean;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.AcStoreInfoBinding;
import com.veldalix.superschool.hwmerchant.dialog.TipCDialog;
import com.veldalix.superschool.hwmerchant.manager.LoginDataManager;
import com.veldalix.superschool.hwmerchant.manager.OrderDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.veldalix.superschool.hwmerchant.widget.GlideLoader;
import com.lcw.library.imagepicker.ImagePicker;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import lib.goaltall.core.base.ui.imageview.activity.ImagePagerActivity;

/**
 * 商户信息编辑
 */
public class StoreInfoActivity extends BaseActivity<AcStoreInfoBinding> implements LibBaseCallback {

    /**
     * Option lists filled in initView. Positions 0 to 3 of stateList match the merchant state
     * codes "0" to "3" read in setStoreInfo, and deliveryFeeType feeds the fee-rule picker.
     */
    private List<String> stateList, deliveryFeeType, pfsList, practiceList;
    private MerchantBean bean;
    private List<AreaListBean> locationList; //商户所在区域数据
    private List<DictionaryBean> businessScopeList; //经营范围列表
    private List<FloorBean> floorList; //详细区域列表

    /**
     * Three-slot arrays whose entries callback blanks by index.
     */
    final String[] stringUrlList = new String[3];
    final String[] stringList = new String[3];
    final StringBuilder ids = new StringBuilder();
    final StringBuilder idsUrl = new StringBuilder();
    private ArrayList<String> mImagePaths;
    private int timeType;
    private String beanStateCode;
    private String storeIcon;

    /**
     * Upload and load results kept between steps. video holds the "home" upload result, and pid
     * holds the comma-separated main picture list written back by editMerchant.
     */
    private String video, pid, homeId, logoId;
    /**
     * urlList holds the agreement pages shown by the agreement text, and yyUrlList holds the
     * license image shown when a saved license is tapped.
     */
    private List<String> urlList = new ArrayList<>();
    private List<String> yyUrlList = new ArrayList<>();
    /**
     * Business license address. It comes from the merchant or the "license" upload, and
     * editMerchant writes it to bean only when it is non-empty.
     */
    private String license;
    private List<JSONObject> msList;
    /**
     * Icon address from the merchant or the "StoreIcon" upload. editMerchant copies it to
     * iconPictures even when it is empty.
     */
    private String storeIconUrl;
    private String storeBj;
    private String license1;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_store_info;
    }

    @Override
    protected void initView() {
        // pfsList is created here before the option entries are added further down.
        pfsList = new ArrayList<>();

        // Eight agreement page images, opened starting at index 0 when the agreement text is
        // tapped.
        urlList.add("http://files.example:9701/xieyi/01.png");
        urlList.add("http://files.example:9701/xieyi/02.png");
        urlList.add("http://files.example:9701/xieyi/03.png");
        urlList.add("http://files.example:9701/xieyi/04.png");
        urlList.add("http://files.example:9701/xieyi/05.png");
        urlList.add("http://files.example:9701/xieyi/06.png");
        urlList.add("http://files.example:9701/xieyi/07.png");
        urlList.add("http://files.example:9701/xieyi/08.png");




        // A null cached merchant means the screen is in add mode and the form starts empty.
        bean = MerchantMoudle.getMerchant();
        stateList = new ArrayList<>();
        stateList.add("正常营业");
        stateList.add("休息中");
        stateList.add("暂停营业");
        stateList.add("终止合作");

        deliveryFeeType = new ArrayList<>();
        deliveryFeeType.add("固定金额");
        deliveryFeeType.add("按商品售价比例");

        pfsList.add("商家");
        pfsList.add("平台");

        practiceList = new ArrayList<>();
        practiceList.add("统一管理");
        practiceList.add("自营");

        if (null != bean) {
            setStoreInfo(bean);
        } else {
            binding.title.setTitle("添加商户");
        }
    }

    /**
     * 编辑处理
     *
     * @param storeInfo
     */
    private void setStoreInfo(MerchantBean storeInfo) {

        // Html.fromHtml renders the agreement sentence in two font colours, grey for the lead-in
        // and blue for the agreement title.
        binding.tvWrgXz.setText(Html.fromHtml("<font color=#999999>您已注册即代表您已阅读并理解遵从 </font><font color=#3EA6FF>《平台接入服务协议》</font>"));
        binding.etStorePstime.setText(storeInfo.getDeliveryTime());//派送时间

        if (!TextUtils.isEmpty(storeInfo.getDistributionType())) {
            // The first two characters of the stored distribution type (all of a shorter one) plus
            // "配送" give the shown text, so "平台" displays as "平台配送".
            String distributionType = storeInfo.getDistributionType();
            binding.etStorePsfs.setText((distributionType.length() >= 2 ? distributionType.substring(0, 2) : distributionType) + "配送");//配送方式
        }
        // Platform delivery hides the fee-rule arrow and divider and disables the fee-rule field.
        // Any other type shows the arrow.
        if ("平台".equals(storeInfo.getDistributionType())) {
            binding.lineAcStore.setVisibility(View.GONE);
            binding.imgStoreSppsgz.setVisibility(View.GONE);

            binding.etStoreSppsgz.setClickable(false);
            binding.etStoreSppsgz.setEnabled(false);
        }else{
            binding.imgStoreSppsgz.setVisibility(View.VISIBLE);
        }
        binding.etStoreName.setText(storeInfo.getMerchantName());
        binding.etTel.setText(storeInfo.getMerchantPhone());
        binding.etTelRepleace.setText(storeInfo.getAlternatePhone());
        binding.etOwer.setText(storeInfo.getPersonInCharge());
        binding.etAcreage.setText(storeInfo.getMerchantArea());
        binding.tvXxarea.setText(storeInfo.getLocation());
        binding.tvFloor.setText(storeInfo.getMerchantAddress());
        binding.tvArea.setText(storeInfo.getLocationDetail());
        binding.tvBusinessScope.setText(storeInfo.getBusinessScope());
        binding.tvValidityTgfzr.setText(storeInfo.getCustomerManager());

        binding.etCreditCode.setText(storeInfo.getCreditCode());
        binding.etStoreYgpjxf.setText(storeInfo.getConsumptionPerPerson());
        // Concatenating with an empty string turns the starting price into text for the field.
        binding.etStoreSpddmqs.setText(storeInfo.getStartingPrice() + "");


        binding.etFirstClassOne.setText(storeInfo.getCatalog1Name());
        binding.etFirstClassTwo.setText(storeInfo.getCatalog2Name());
        // Kept so that editMerchant writes the same license back unless an upload replaces it.
        license = storeInfo.getBusinessLicense();
        Glide.with(context).load(storeInfo.getBusinessLicense()).apply(RequestOptions.centerCropTransform().override(140, 140).error(R.mipmap.ic_sctp).placeholder(R.mipmap.ic_sctp)).into(binding.ivLicense);
        // The viewer opened from the license image reads this list, so it shows the license loaded
        // here.
        yyUrlList.add(storeInfo.getBusinessLicense());
        binding.tvValidityTime.setText(storeInfo.getEffectiveDeadline());
        // Merchant state codes "0" to "3" pick the matching stateList entry. Any other code leaves
        // the state text unchanged.
        if ("0".equals(storeInfo.getMerchantState())) {
            binding.tvStoreState.setText(stateList.get(0));
        } else if ("1".equals(storeInfo.getMerchantState())) {
            binding.tvStoreState.setText(stateList.get(1));
        } else if ("2".equals(storeInfo.getMerchantState())) {
            binding.tvStoreState.setText(stateList.get(2));
        } else if ("3".equals(storeInfo.getMerchantState())) {
            binding.tvStoreState.setText(stateList.get(3));
        }
        storeInfo.getPaymentMethod();//支付方式
        binding.etGoodDes.setText(storeInfo.getNotice());
        binding.tvStartTime1.setText(storeInfo.getBusinessBeginTime());
        binding.tvEndTime1.setText(storeInfo.getBusinessEndTime());

        binding.tvStartTime2.setText(storeInfo.getBusinessBeginTime2());
        binding.tvEndTime2.setText(storeInfo.getBusinessEndTime2());

        binding.tvStartTime3.setText(storeInfo.getBusinessBeginTime3());
        binding.tvEndTime3.setText(storeInfo.getBusinessEndTime3());

        // These fields seed the values that editMerchant writes back on save. logoId and
        // storeIconUrl both start from the icon pictures.
        video = storeInfo.getMerchantVideo();
        logoId = storeInfo.getIconPictures();
        homeId = storeInfo.getVideoPic();
        pid = storeInfo.getMainPictures();
        storeIconUrl = storeInfo.getIconPictures();


        Glide.with(context).load(storeInfo.getIconPictures()).apply(RequestOptions.centerCropTransform().override(140, 140).error(R.mipmap.ic_sctp).placeholder(R.mipmap.ic_sctp)).into(binding.ivStoreIcon);
        // The stored main pictures are comma-separated, so "a,b" becomes a two-entry list for the
        // image grid.
        if (!TextUtils.isEmpty(pid)) {
            ArrayList<String> list = new ArrayList<>(Arrays.asList(pid.split(",")));
            binding.ipvStore.setPathList(list, true, true, true);
        }
        // The video preview loads only when a video address exists, with its own loading
        // placeholder.
        if (!TextUtils.isEmpty(video)) {
            Glide.with(context).load(video).apply(RequestOptions.centerCropTransform().override(140, 140).error(R.mipmap.ic_sctp).placeholder(R.mipmap.ic_mechant_logding)).into(binding.ipvShortVideo);
        }

        // Closes a loading dialog that may be showing after 3 seconds. The task cancels its own
        // Timer so the timer thread ends after this one run.
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                DialogUtils.cencelLoadingDialog();
                timer.cancel();
            }
        };

        timer.schedule(task, 3 * 1000);// 3秒后关闭加载框

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void addListener() {
        //配送费规则
        binding.etStoreSppsgz.setOnClickListener(view -> {
            WheelPickUtils.showPicker(context, "请选择配送费规则", deliveryFeeType, "", new BaseDialog.BaseOnBack() {
                @Override
                public void onConfirm(Object str) {
                    String string = (String) str;
                    if (string != null) {
                        binding.etStoreSppsgz.setText(string);
                    }
                    if (string.equals("固定金额")) {
                        binding.llStoreDspgdpsf.setVisibility(View.VISIBLE);
                        binding.viewStoreDspgdpsf.setVisibility(View.VISIBLE);
                        binding.llStorePsfbfb.setVisibility(View.GONE);
                        binding.viewStorePsfbfb.setVisibility(View.GONE);
                    } else {
                        binding.llStoreDspgdpsf.setVisibility(View.GONE);
                        binding.viewStoreDspgdpsf.setVisibility(View.GONE);
                        binding.llStorePsfbfb.setVisibility(View.VISIBLE);
                        binding.viewStorePsfbfb.setVisibility(View.VISIBLE);
                    }
                }
            });
        });
        // Opens the image viewer on the agreement pages, starting at the first one.
        binding.tvWrgXz.setOnClickListener(v -> {
            Intent intent1 = new Intent(context, ImagePagerActivity.class);
            intent1.putExtra("image_urls", (Serializable) urlList);
            intent1.putExtra("image_index", 0);
            startActivity(intent1);
        });
        // With no saved license, a tap picks a new image under request code 104. Otherwise the tap
        // opens the viewer on yyUrlList.
        binding.ivLicense.setOnClickListener(v -> {
            if (bean == null || TextUtils.isEmpty(bean.getBusinessLicense())) {
                pickImg(104);
            } else {
                Intent intent1 = new Intent(context, ImagePagerActivity.class);
                intent1.putExtra("image_urls", (Serializable) yyUrlList);
                intent1.putExtra("image_index", 0);
                startActivity(intent1);
            }
        });
        // Shows the delivery-fee rules text. Confirming closes the dialog with no further action.
        binding.tvBkRemark.setOnClickListener(v -> {
            TipCDialog tipDialog = new TipCDialog(context);
            tipDialog.setBtnText("确认", "取消");
            tipDialog.showContent("1、如您选择“平台专送”，则您销售商品的配送费将自动显示为平台设定的费用，且该配送费用不会解决给商户。\n" +
                    "2、如您选择“商户自送”，则您销售商品的配送费将来自您自行设定，且该配送费会直接解决给商户。特别注意：即便商户自送，配送超时或配送被投诉都可能面临平台的考核。如非特殊，建议您选择平台专送。\n" +
                    "3、配送费为商品售价百分比：是指每个商品的配送费将按照商品最终售价(已减去优惠金额)的百分比核算得出。\n" +
                    "4、配送费特殊规则对“平台专送”和“商户自送”都会生效，且您设定的配送费特殊规则优先级将高于平台配送费及商户自行设置的配送费，但是结算仍按各自归属进行结算。例如：当您采用平台专送时，虽然配送费由平台设置且结算给平台，但商户出于促销考虑，仍然可采用订单满50元免配送费，则此时买家不需支付配送费，但商户需结算配送费给平台骑手。\n" +
                    "5、商品订单总额满设定金额后，则配送费会固定为您设定的金额。但配送费结算仍遵循各自结算原则。例如：商户为进行促销，买家购买订单满100元时配送费为0元免配送费。即便买家不支付配送费，但仍需商家按既定规则将配送费结算给实际配送方。\n" +
                    "6、商品订单满起送：只是买家在商户的订单金额必须达到设定金额后才能下单。", new BaseDialog.BaseOnBack() {
                @Override
                public void onConfirm() {

                }
            });
        });

        binding.title.addRightText("保存", v -> {
            // Saving first fetches the merchant again under action "shop". onSuccess replaces bean
            // with that result, and loadData then copies the form onto it and submits under
            // "update". Form values therefore win over the fetched ones. In add mode there is no
            // merchant to fetch, so loadData is called directly.
            if (bean == null) {
                loadData();
            } else {
                LoginDataManager.getInstance().getMerchant("shop", bean.getId(), StoreInfoActivity.this);
            }
        });

        // Video-only picker under request code 101. Up to nine items can be chosen, but
        // onActivityResult uploads and previews only the last one.
        binding.ipvShortVideo.setOnClickListener(view -> {
            ImagePicker.getInstance().setTitle("选择视频").showCamera(false).showImage(false).showVideo(true).setMaxCount(9).setImagePaths(new ArrayList<String>()).setImageLoader(new GlideLoader()).start(StoreInfoActivity.this, 101);
        });
        // Icon image pick under request code 100.
        binding.ivStoreIcon.setOnClickListener(view -> {
            pickImg(100);
        });
        // Each time field opens a time dialog that writes the chosen time into that same field.
        binding.tvStartTime1.setOnClickListener(view -> {
            WheelPickUtils.showTimeDialog(context, binding.tvStartTime1, null);
        });
        binding.tvEndTime1.setOnClickListener(view -> {
            WheelPickUtils.showTimeDialog(context, binding.tvEndTime1, null);
        });
        binding.tvStartTime2.setOnClickListener(view -> {
            WheelPickUtils.showTimeDialog(context, binding.tvStartTime2, null);
        });
        binding.tvEndTime2.setOnClickListener(view -> {
            WheelPickUtils.showTimeDialog(context, binding.tvEndTime2, null);
        });
        binding.tvStartTime3.setOnClickListener(view -> {
            WheelPickUtils.showTimeDialog(context, binding.tvStartTime3, null);
        });
        binding.tvEndTime3.setOnClickListener(view -> {
            WheelPickUtils.showTimeDialog(context, binding.tvEndTime3, null);
        });
    }






    /**
     * Single-image picker with the camera allowed. Its result returns to onActivityResult under
     * the given request code.
     */
    private void pickImg(int code) {
        ImagePicker.getInstance().setTitle("选择图片").showCamera(true).showImage(true).showVideo(false).setMaxCount(1).setImageLoader(new GlideLoader()).start(this, code);
    }

    /**
     * Copies the form onto bean, which loadData has made non-null. License, video and main
     * pictures are overwritten only when non-empty, so in those cases the fetched values stay.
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
        StringBuilder s = new StringBuilder();
        if (!TextUtils.isEmpty(license)) {
            bean.setBusinessLicense(license);
        }

        if (!TextUtils.isEmpty(storeIconUrl)) {
            bean.setIconUrl(storeIconUrl);
        }

        bean.setNotice(getTv(binding.etGoodDes));
        bean.setBusinessBeginTime(getTv(binding.tvStartTime1));
        bean.setBusinessEndTime(getTv(binding.tvEndTime1));
        bean.setBusinessBeginTime2(getTv(binding.tvStartTime2));
        bean.setBusinessEndTime2(getTv(binding.tvEndTime2));
        bean.setDeliveryTime(getTv(binding.etStorePstime));
        // This reverses the display in setStoreInfo by keeping only the first two characters, so
        // "平台配送" is saved as "平台". A field shorter than two characters is saved as it is.
        String psfs = getTv(binding.etStorePsfs);
        bean.setDistributionType(psfs.length() >= 2 ? psfs.substring(0, 2) : psfs);
        bean.setFixationFee(getTv(binding.etStorePsfgd));
        bean.setSpecialRulesFull(getTv(binding.etStoreSpddze));
        // The same field feeds both the minimum delivery amount text and the numeric starting
        // price.
        bean.setMinimumDeliveryAmount(getTv(binding.etStoreSpddmqs));
        bean.setConsumptionPerPerson(getTv(binding.etStoreYgpjxf));
        bean.setBusinessBeginTime3(getTv(binding.tvStartTime3));
        bean.setBusinessEndTime3(getTv(binding.tvEndTime3));
        // The starting price is parsed only for a non-empty field. Double.parseDouble throws
        // NumberFormatException on text that is not a number.
        if (!TextUtils.isEmpty(getTv(binding.etStoreSpddmqs))) {
            bean.setStartingPrice(Double.parseDouble(getTv(binding.etStoreSpddmqs)));
        }
        // Unlike setIconUrl above, this setter runs even when storeIconUrl is empty.
        bean.setIconPictures(storeIconUrl);
        if (!TextUtils.isEmpty(video)) {
            bean.setMerchantVideo(video);
        }
        if (!TextUtils.isEmpty(pid)) {
            bean.setMainPictures(pid);
        }
    }

    @Override
    public void onError(String errorMsg, String tag) {
        // Any failed request closes the loading dialog and shows the message, whatever its tag.
        DialogUtils.cencelLoadingDialog();
        showToast(errorMsg);
    }

    @Override
    public void onSuccess(Object object, String action) {
        DialogUtils.cencelLoadingDialog();
        if ("location".equals(action)) {
            locationList = (List<AreaListBean>) object;
        } else if ("businessScope".equals(action)) {
            businessScopeList = (List<DictionaryBean>) object;
        } else if ("update".equals(action)) {
            showToast("保存成功");
            // The submitted bean is cached so the next screen that reads the merchant sees the
            // saved values.
            MerchantMoudle.saveMerchant(bean);
            setResult(RESULT_OK);
            finish();
        } else if ("StoreIcon".equals(action)) {
            showToast("上传成功,点击右上角按钮保存更新");
            // The upload result's text becomes both logoId and the icon address saved by
            // editMerchant.
            logoId = object + "";
            storeIconUrl = object + "";
        }  else if ("StoreBj".equals(action)) {
            JSONObject json = (JSONObject) object;
            if (json != null) {
                // Only the "id" of the returned object is kept. A null result leaves storeBj
                // unchanged.
                storeBj = json.getString("id");
            }
        } else if ("floorList".equals(action)) {
            floorList = (List<FloorBean>) object;
        } else if ("home".equals(action)) {
            showToast("上传成功,点击右上角按钮保存更新");
            video = object + "";
        } else if ("upOk".equals(action)) {
            showToast("上传成功,点击右上角按钮保存更新");
            // Appends the upload result to pid. The main-picture loop leaves pid ending in a comma
            // after each kept address, so ["remote", local] gives "remote," followed by this
            // result.
            pid = pid + object;
        } else if ("upErr".equals(action)) {
            showToast((String) object);
        } else if ("license".equals(action)) {
            // Replaces the license written back on save. The preview was already swapped in
            // onActivityResult.
            license = object + "";
            showToast("上传成功,点击右上角按钮保存更新");
        } else if ("shop".equals(action)) {
            // The fetched merchant replaces bean, and loadData then overwrites it with the form
            // values before submitting.
            bean = (MerchantBean) object;
            loadData();
        }
    }

    /**
     * Creates a fresh bean in add mode, fills it from the form and submits it. The response
     * returns to onSuccess as "update".
     */
    public void loadData() {
        if (bean == null) {
            bean = new MerchantBean();
        }
        editMerchant();
        DialogUtils.showLoadingDialog(StoreInfoActivity.this, "正在提交...");
        LoginDataManager.getInstance().editStoreInfo(bean, "update", StoreInfoActivity.this);
    }

    // 处理图片/视频选择结果并上传
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only accepted results are handled. The picker returns its choices as the "selectItems"
        // string list.
        if (resultCode == RESULT_OK) {
            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            if (null != images && images.size() > 0) {
                String url = images.get(0);
                int index = 0;
                // Code 100 uploads the icon under "StoreIcon" and previews the first local image
                // right away.
                if (requestCode == 100) {
                    OrderDataManager.getInstance().upOssFileList(context, images, "StoreIcon", StoreInfoActivity.this);
                    Glide.with(context).load(images.get(0)).apply(RequestOptions.centerCropTransform()).into(binding.ivStoreIcon);
                } else if (requestCode == 101) {
                    OrderDataManager.getInstance().upOssFile(this, images.get(images.size() - 1), "home", StoreInfoActivity.this);
                    Glide.with(context).load(images.get(images.size() - 1)).apply(RequestOptions.centerCropTransform()).into(binding.ipvShortVideo);
                } else if (requestCode == 104) {
                    OrderDataManager.getInstance().upOssFile(this, url, "license", StoreInfoActivity.this);
                    Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(binding.ivLicense);
                }
                // Code 1 rebuilds the main-picture grid and resets pid. Addresses already on the
                // object storage hosts go straight back into pid, and local files are uploaded
                // under "upOk". For [remote, local], pid becomes "remote," and only local is
                // uploaded.
                if (requestCode == 1) {
                    List<String> tempPic = new ArrayList<>();
                    if (null != images && images.size() > 0) {
                        binding.ipvStore.clearList();
                        binding.ipvStore.setPathList(images, true, true);
                        pid = "";
                        for (index = 0; index < images.size(); index++) {
                            final String url0 = images.get(index);
                            // 已上传的地址直接保留，本地图片再上传
                            if (url0.contains("http://oss.example") || url0.contains("mediafile.oss.example")) {
                                pid = pid + images.get(index) + ",";
                            } else {
                                tempPic.add(images.get(index));
                            }
                        }
                        OrderDataManager.getInstance().upOssFileList(context, tempPic, "upOk", StoreInfoActivity.this);
                    }
                }
            } else if (requestCode == 1000) {
                this.setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void callback(String link, Object obj) {
        // obj is cast to an index. For an index below 3, the matching slot in both arrays is
        // blanked.
        int i = (int) obj;
        if (i < stringList.length) {
            stringList[i] = "";
            stringUrlList[i] = "";
        }
    }

}
