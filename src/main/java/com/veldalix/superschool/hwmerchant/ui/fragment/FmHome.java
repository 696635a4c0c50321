/*
 * Runs the merchant home screen. initView builds the fixed menu grid and the notice list, then
 * calls loadData, which asks LoginDataManager for the shop and the notices. Every reply comes back
 * through onSuccess or onError with a string tag, and onSuccess branches on that tag. Only a
 * successful "shop" reply stores the merchant in bean and then requests the banners ("info") and
 * three recommended merchants ("getMerchantThree"). The status picker, the mini program jump and
 * the status badge all depend on bean and beanStateCode being filled first. The QR scan is gated
 * behind the camera permission through EasyPermissions.
 */
package com.veldalix.superschool.hwmerchant.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseFragment;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.utils.DensityUtils;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.super_base.widget.recy.SpaceDecoration;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.adapter.MenuAdapter;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.BannerLoader;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.bean.SysMenuBean;
import com.veldalix.superschool.hwmerchant.databinding.FmHomeBinding;
import com.veldalix.superschool.hwmerchant.manager.LoginDataManager;
import com.veldalix.superschool.hwmerchant.ui.WebViewBecomeARiderActivity;
import com.veldalix.superschool.hwmerchant.ui.my.CustomerCareManagerActivity;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.support.core.ui.dialog.DialogUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.base.ui.sonic.BrowserBean;
import lib.goaltall.core.conf.HandlerCode;
import lib.goaltall.core.utils.QrcodeUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页
 */
public class FmHome extends BaseFragment<FmHomeBinding> implements
        EasyPermissions.PermissionCallbacks, View.OnClickListener {

    /**
     * Request code for the camera permission request; the answer is routed back through
     * onRequestPermissionsResult to onPermissionsGranted or onPermissionsDenied.
     */
    private static final int RC_CAMERA_AND_LOCATION = 1001;
    /**
     * Replaced by each "info" reply; the banner click handler indexes it by banner position, so
     * its order must match the image list built from it.
     */
    List<JSONObject> bannerList = new ArrayList<>();
    /**
     * First merchant of the "shop" reply; it stays null until that arrives, and the status change
     * and the mini program jump both need it.
     */
    MerchantBean bean;
    /**
     * Picker choices; their positions 0, 1 and 2 map to state codes "0", "1" and "2" in the picker
     * callback.
     */
    List<String> stateList = new ArrayList<>();
    /**
     * beanStateCode holds the code that initMerStatus renders, set either from the server's
     * merchant state or from the picker before the update request.
     */
    String beanState, beanStateCode;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_home;
    }

    @Override
    protected void initView() {
        // The order of these three entries matters because onConfirm compares the picked text
        // against each index.
        stateList.add("正常营业");
        stateList.add("休息中");
        stateList.add("暂停营业");
        // Only pull-to-refresh is used; the list has no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        // Rows show only the title; the full record is read from notificationList on click.
        notificationAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.home_notification_item) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_fm_home_message1, item.getString("title"));

            }
        };
        binding.rvNotification.setLayoutManager(new LinearLayoutManager(context));
        binding.rvNotification.setAdapter(notificationAdapter);
        binding.rvNotification.setNestedScrollingEnabled(false);
        binding.banner.setImageLoader(new BannerLoader());

        // First fetch; the results arrive asynchronously in onSuccess or onError.
        loadData();

        //配置功能
        List<SysMenuBean> menuList = new ArrayList<>();

        // Eight fixed entries of label, icon and code, handed to MenuAdapter in this order.
        menuList.add(new SysMenuBean("商品管理", R.mipmap.img_fm_home_ic_spgl, "spgl"));
        menuList.add(new SysMenuBean("商户管理", R.mipmap.img_fm_home_ic_shgl, "shgl"));
        menuList.add(new SysMenuBean("经营统计", R.mipmap.img_fm_home_ic_jltj, "shbb"));
        menuList.add(new SysMenuBean("促销管理", R.mipmap.img_fm_home_ic_cxgl, "shcx"));
        menuList.add(new SysMenuBean("优惠劵", R.mipmap.img_fm_home_ic_yhj, "spfl"));
        menuList.add(new SysMenuBean("对账提现", R.mipmap.img_fm_home_dztx, "sdb"));
        menuList.add(new SysMenuBean("投诉处理", R.mipmap.img_fm_home_tscl, "qbyy"));
        menuList.add(new SysMenuBean("退款审批", R.mipmap.ic_home_jg_plxg, "plxg"));

        MenuAdapter menuAdapter = new MenuAdapter(menuList);
        // Four columns, so the eight entries form two rows.
        binding.rvCategory.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rvCategory.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 15), getValuesColor(R.color.color_ffffff)));
        binding.rvCategory.setAdapter(menuAdapter);

        // A refresh reruns both first requests; the spinner is stopped in onSuccess or onError.
        binding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            loadData();
        });
    }

    @Override
    protected void addListener() {
        binding.llAbsManage.setOnClickListener(view -> jumpWXApplets());

        // notificationList is the same list handed to the adapter in onSuccess, so the clicked
        // position indexes it directly.
        notificationAdapter.setOnItemClickListener((adapter, view, position) -> {
            BrowserBean item = new BrowserBean(notificationList.get(position).getString("title"), notificationList.get(position).getString("content"));
            item.setFilelist(notificationList.get(position).getString("accessory"));
            item.setDatetimte(notificationList.get(position).getString("createTime"));
            Intent intent = new Intent(context, BrowserActivity.class);
            // The detail is rendered by a bundled asset page, fed through a BrowserBean carrying
            // the title, content, attachment and creation time.
            intent.putExtra("param_url", "file:///android_asset/detail/index.html");
            intent.putExtra("param_mode", 0);
            intent.putExtra("model", "5");
            intent.putExtra("modelName", "公告详情");
            intent.putExtra("item", item);
            intent.putExtra("clickTime", System.currentTimeMillis());
            startActivity(intent);
        });

        binding.banner.setOnBannerListener(position -> {
            // Guards positions outside the current list; only entries with a non-empty "rid" open
            // a page, and that value is passed on as the URL.
            if (bannerList != null && bannerList.size() > position) {
                JSONObject o = bannerList.get(position);
                if (o != null) {
                    if (!TextUtils.isEmpty(o.getString("rid"))) {
                        Intent intent = new Intent(context, WebViewBecomeARiderActivity.class);
                        intent.putExtra("url", o.getString("rid"));
                        startActivity(intent);
                    }
                }
            }
        });

        binding.tvAssistantStoreStatus.setOnClickListener(v -> WheelPickUtils.showPicker(context, "请选择商户状态", stateList, "", new BaseDialog.BaseOnBack() {
            @Override
            public void onConfirm(Object refObjs) {
                // The picked text is mapped back to a code by comparing it with stateList; for
                // example, picking "休息中" (index 1) sets "1".
                beanState = (String) refObjs;
                if (beanState != null) {
                    if (stateList.get(0).equals(beanState)) {
                        beanStateCode = "0";
                    } else if (stateList.get(1).equals(beanState)) {
                        beanStateCode = "1";
                    } else if (stateList.get(2).equals(beanState)) {
                        beanStateCode = "2";
                    } else if ("终止合作".equals(beanState)) {
                        beanStateCode = "3";
                    }
                    // Without a loaded merchant there is no id to send, so only a toast is shown.
                    if (bean == null) {
                        showToast("暂未商户信息，请稍后重试！");
                    } else {
                        DialogUtils.showLoadingDialog(context, "加载中...");
                        // The reply arrives tagged "updateState", and onSuccess then redraws the
                        // badge from the code chosen here.
                        LoginDataManager.getInstance().editMerchantStatus(bean.getId(), beanStateCode, "updateState", FmHome.this);
                    }
                }
            }
        }));
    }

    @Override
    protected void loadData() {
        // Both requests run independently; a successful "shop" reply starts two further requests.
        LoginDataManager.getInstance().getShop("shop", this);
        LoginDataManager.getInstance().getMerchantNotificationMsg("merchantNotificationMsg", this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onError(String errorMsg, String tag) {
        // Any failure, whatever its tag, ends the refresh and the loading dialog before showing
        // the message.
        binding.refreshLayout.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        showToast(errorMsg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        // Both are stopped for every tag before the tag is inspected.
        binding.refreshLayout.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if ("shop".equals(tag)) {
            // The cast is unchecked; the tag alone decides the payload type.
            List<MerchantBean> listResult = (List<MerchantBean>) data;

            if (listResult != null && listResult.size() > 0) {
                // Only the first merchant is used, and it is stored through
                // MerchantMoudle.saveMerchant.
                bean = listResult.get(0);
                MerchantMoudle.saveMerchant(bean);
                String uri = bean.getIconPictures();
                // The avatar is cropped to a circle, with the default face shown on a load error.
                Glide.with(context).load(uri).apply(new RequestOptions().error(R.drawable.default_userface).circleCrop()).error(R.drawable.default_userface).into(binding.ivFmPdImg);
                binding.tvItemFmPdName.setText(bean.getMerchantName());
                beanStateCode = bean.getMerchantState();
                initMerStatus();
                // Banners and recommendations are requested only after a merchant has been found.
                LoginDataManager.getInstance().getBannerList("info", this);
                LoginDataManager.getInstance().getMerchantThree("getMerchantThree", this);
            } else {
                showToast("未查询到商户");
            }
        } else if ("info".equals(tag)) {
            // An empty or null reply hides the banner block; otherwise the images come from
            // "carouselUrl" in list order.
            bannerList = (List<JSONObject>) data;
            if (bannerList != null && bannerList.size() > 0) {
                binding.constraLayoutOtoHome1.setVisibility(View.VISIBLE);
                List<String> imgList = new ArrayList<>();
                if (bannerList != null && bannerList.size() > 0) {
                    for (JSONObject bean : bannerList) {
                        imgList.add(bean.getString("carouselUrl"));
                    }
                }
                binding.banner.setImages(imgList);
                binding.banner.start();
            } else {
                binding.constraLayoutOtoHome1.setVisibility(View.GONE);
            }
        } else if ("merchantNotificationMsg".equals(tag)) {
            List<JSONObject> newNotificationList = (List<JSONObject>) data;
            // A null or empty reply keeps the previous notices on screen.
            if (newNotificationList != null && newNotificationList.size() > 0) {
                notificationList = newNotificationList;
                notificationAdapter.setNewData(notificationList);
            }
        } else if ("getMerchantThree".equals(tag)) {
            //商户推荐
            List<JSONObject> merReCaList = (List<JSONObject>) data;
            // Up to three slots are filled, each only if the list is long enough; slots without
            // data keep their earlier content.
            JSONObject item;
            //商户商品推荐第一条
            if (merReCaList != null && merReCaList.size() > 0) {
                item = merReCaList.get(0);
                if (item != null) {
                    binding.tvFmShName1.setText(item.getString(("merchantName")));
                    binding.tvFmShYx.setText("月销单量:" + item.getString(("monthlySalesVolume")));
                    // Uses "iconPictures" when present, else "iconUrl"; initGlide then turns the
                    // value into a loadable path.
                    initGlide(item.getString((item.getString("iconPictures") != null ? "iconPictures" : "iconUrl")), binding.ivFmPdImg1);
                }
            }
            //商户商品推荐第二条
            if (merReCaList != null && merReCaList.size() > 1) {
                item = merReCaList.get(1);
                if (item != null) {
                    binding.tvFmShName2.setText(item.getString(("merchantName")));
                    binding.tvFmShYx1.setText("月销单量:" + item.getString(("monthlySalesVolume")));
                    initGlide(item.getString((item.getString("iconPictures") != null ? "iconPictures" : "iconUrl")), binding.ivFmPdImg2);
                }
            }
            //商户商品推荐第三条
            if (merReCaList != null && merReCaList.size() > 2) {
                item = merReCaList.get(2);
                if (item != null) {
                    binding.tvFmShName3.setText(item.getString(("merchantName")));
                    binding.tvFmShYx3.setText("月销单量:" + item.getString(("monthlySalesVolume")));
                    initGlide(item.getString((item.getString("iconPictures") != null ? "iconPictures" : "iconUrl")), binding.ivFmPdImg3);
                }
            }
        } else if ("updateState".equals(tag)) {
            // beanStateCode already holds the picked code, so the badge shows the new state.
            showToast("商户状态设置成功");
            initMerStatus();
        }
    }

    /**
     * Maps the state code to the badge text and colours. "0" shows "营业中" with white text, while
     * "1", "2" and "3" use orange text on a light background. Any other code leaves the badge
     * unchanged.
     */
    public void initMerStatus() {
        if ("0".equals(beanStateCode)) {
            binding.tvAssistantStoreStatus.setText("营业中");
            binding.tvAssistantStoreStatus.setPsBtnBackgroundColor(getResources().getColor(R.color.color_65CC93));
            binding.tvAssistantStoreStatus.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        } else if ("1".equals(beanStateCode)) {
            binding.tvAssistantStoreStatus.setText("休息中");
            binding.tvAssistantStoreStatus.setPsBtnBackgroundColor(getResources().getColor(R.color.color_FDF0EB));
            binding.tvAssistantStoreStatus.setTextColor(getResources().getColor(R.color.color_FF6524));
        } else if ("2".equals(beanStateCode)) {
            binding.tvAssistantStoreStatus.setText("暂停营业");
            binding.tvAssistantStoreStatus.setPsBtnBackgroundColor(getResources().getColor(R.color.color_FDF0EB));
            binding.tvAssistantStoreStatus.setTextColor(getResources().getColor(R.color.color_FF6524));
        } else if ("3".equals(beanStateCode)) {
            binding.tvAssistantStoreStatus.setText("终止合作");
            binding.tvAssistantStoreStatus.setPsBtnBackgroundColor(getResources().getColor(R.color.color_FDF0EB));
            binding.tvAssistantStoreStatus.setTextColor(getResources().getColor(R.color.color_FF6524));
        }
    }

    @OnClick({R.id.img_home_customer_service, R.id.home_qr_code_img})
    public void onViewClicked(View view) {
        Intent wxIntent = new Intent();
        switch (view.getId()) {
            case R.id.img_home_customer_service:
                wxIntent = new Intent(context, CustomerCareManagerActivity.class);
                startActivity(wxIntent);
                break;
            case R.id.home_qr_code_img://小助手二维码扫描
                // The scanner opens only once the camera permission is held.
                requestPermissions();
                break;
        }
    }


    /**
     * An empty or null uri loads nothing, so the view keeps its previous image. A value with a dot
     * is used as-is when it contains one of two fixed hosts; otherwise "abc.png" becomes
     * CommonMoudle.getHttpReqUrl("img", "abc.png"). A value without a dot, such as "12345",
     * becomes getHttpReqUrl("file_ser", "/download/12345").
     */
    public void initGlide(String uri, ImageView img) {
        if (!TextUtils.isEmpty(uri)) {
            String imgPath = "";
            if (uri.contains(".")) {
                if (uri.contains(".")) {
                    if (uri.contains("http://oss.campus-app.example") || uri.contains("mediabucket.storage.example")) {
                        imgPath = uri.toString();
                    } else {
                        imgPath = CommonMoudle.getHttpReqUrl("img", uri.toString());
                    }
                }
            } else {
                // 无扩展名时按文件服务下载地址拼接
                imgPath = CommonMoudle.getHttpReqUrl("file_ser", "/download/" + uri);
            }
            Glide.with(context).load(imgPath).into(img);
        }
    }

    //-------------------扫描二维码----------------

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void requestPermissions() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            // The host activity is passed, so the scan result returns to it with
            // REQUEST_CODE_SCAN.
            QrcodeUtils.qrcodeScan(getActivity(), HandlerCode.REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "我们的应用需要获取相机权限", RC_CAMERA_AND_LOCATION, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        QrcodeUtils.qrcodeScan(getActivity(), HandlerCode.REQUEST_CODE_SCAN);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The dialog cannot be dismissed by tapping outside it; the user must pick Cancel or
        // Settings.
        new android.app.AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限。")

                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 启动当前应用设置页面
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI selects this app's own details page.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        startActivity(intent);
    }


    //商户通知公告
    private List<JSONObject> notificationList;
    /**
     * Created in initView and used in addListener and onSuccess, so initView must run before those
     * two.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> notificationAdapter;

    /**
     * 跳转微信小程序
     */
    private void jumpWXApplets() {
        // The install check comes first; a missing merchant then returns silently.
        if (!isWxAppInstalledAndSupported(getActivity())) {
            showToast("请先安装微信");
            return;
        }
        if (bean == null) {
            return;
        }
        PackageManager localPackageManager = getActivity().getPackageManager();
        // WeChat's launch activity is started first, and the mini program request is sent after
        // it.
        Intent localIntent = localPackageManager.getLaunchIntentForPackage("com.tencent.mm");

        Intent launchIntent = new Intent(Intent.ACTION_MAIN, null);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.setComponent(localIntent.getComponent());
        startActivity(launchIntent);
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this.getContext(), "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        // The merchant id selects the store page; for example, id 42 gives
        // "/pages/storeHomePage/storeHomePage?id=42".
        req.path = "/pages/storeHomePage/storeHomePage?id=" + bean.getId();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        msgApi.sendReq(req);
    }

    /**
     * 判断是否安装微信
     */
    public static boolean isWxAppInstalledAndSupported(Context context) {
        // Scans every installed package for the exact name; a null list counts as not installed.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String pn = packageInfos.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

}
