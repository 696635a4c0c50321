/*
 * Shows the merchant's "my" page. On each resume it reads the cached merchant and calls getShop
 * with type "shop" and this fragment as the callback. When onSuccess gets a non-empty "shop" list,
 * it caches the first entry and fills in the avatar, name, phone and status badge. All settings
 * rows share one onClick switch, which sets the target activity on a single Intent and starts it.
 * A switch image flips the state flag, and turning it off cancels active notifications on channel
 * "1". Sign-out asks for confirmation, logs out of JMessage, clears the cached merchant, opens the
 * login screen and finishes the host activity.
 */
package com.veldalix.superschool.hwmerchant.ui.fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.view.View;

import cn.jpush.im.android.api.JMessageClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.super_base.BaseFragment;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.FmMyBinding;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.manager.LoginDataManager;
import com.veldalix.superschool.hwmerchant.ui.login.LoginActivity;
import com.veldalix.superschool.hwmerchant.ui.my.AssistantStoreManagerActivity;
import com.veldalix.superschool.hwmerchant.ui.my.AutomaticOrderReceivingActivity;
import com.veldalix.superschool.hwmerchant.ui.my.CustomerCareManagerActivity;
import com.veldalix.superschool.hwmerchant.ui.my.EvaluationComplaintsActivity;
import com.veldalix.superschool.hwmerchant.ui.my.LogingAdminAndPhoneActivity;
import com.veldalix.superschool.hwmerchant.ui.my.PrinterActivity;
import com.veldalix.superschool.hwmerchant.ui.my.SaveComplaintActivity;
import com.veldalix.superschool.hwmerchant.ui.my.UpdatePasswordActivity;
import com.veldalix.superschool.hwmerchant.ui.store.AccountActivity;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.activity.WebActivity;

public class FmMy extends BaseFragment<FmMyBinding> implements View.OnClickListener {

    /**
     * Merchant shown on the page. It is set from MerchantMoudle on every resume and replaced by
     * the first entry of a "shop" reply.
     */
    private MerchantBean bean;
    /**
     * Position of the ivState switch: true is on, and it starts on. Only the click listener
     * changes it and it is not stored anywhere, so a new fragment instance always starts at true.
     */
    private boolean state = true;//定义一个标识

    /**
     * 每次显示页面时都会回调，可进行刷新UI面板等操作
     */
    @Override
    public void onResume() {
        super.onResume();
        // Takes the cached copy first so bean is set before the reply arrives. The views are only
        // filled in from onSuccess.
        bean = MerchantMoudle.getMerchant();
        // The result comes back through onSuccess or onError with type "shop", because this
        // fragment is passed as the callback.
        LoginDataManager.getInstance().getShop("shop", this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 商家数据
     */
    private void initMerchantData() {
        // Builds the image path by joining the CommonMoudle prefix and the picture path: prefix
        // "P" with path "a.png" gives "Pa.png". A null picture path is appended as the text
        // "null".
        String imgUrl = CommonMoudle.getImgUrl() + bean.getIconPictures();
        // Loads the image cropped to a circle, with default_userface as the error image both in
        // the options and on the request.
        Glide.with(context).load(imgUrl).apply(new RequestOptions().error(R.drawable.default_userface).circleCrop()).error(R.drawable.default_userface).into(binding.ivFmPdImg);
        binding.tvItemFmPdName.setText(bean.getMerchantName());
        binding.tvMyFmMechPhone.setText(bean.getMerchantPhone());

        // A merchant state of exactly "0" picks the fm_home_bg_yyz badge. Any other value, null
        // included, picks bg_tyz_home_img.
        if ("0".equals(bean.getMerchantState())) {
            binding.imgHomeYystutas.setImageDrawable(getResources().getDrawable(R.mipmap.fm_home_bg_yyz));
        } else {
            binding.imgHomeYystutas.setImageDrawable(getResources().getDrawable(R.mipmap.bg_tyz_home_img));
        }
    }

    /*
        初始化控件
     */
    @Override
    protected void initView() {
        binding.title.needBack(false);
    }

    /**
     * 设置点击事件
     */
    @Override
    protected void addListener() {
        binding.tvWallet.setOnClickListener(this);
        binding.tvInvoice.setOnClickListener(this);
        binding.tvModifyQcode.setOnClickListener(this);
        binding.tvInstructor.setOnClickListener(this);
        binding.tvGather.setOnClickListener(this);
        binding.tvBindMobile.setOnClickListener(this);
        binding.tvModifyLoginpass.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
        binding.tvVersion.setOnClickListener(this);
        // The privacy row has its own listener instead of going through onClick. It opens
        // WebActivity with the "action" extra set to "ACTION_BUSINESS".
        binding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("action", "ACTION_BUSINESS");
                startActivity(intent);
            }
        });
        //开启接单关闭推送
        binding.ivState.setOnClickListener(v -> {

            // When the switch is on, this branch turns it off. Turning it off also clears this
            // app's active notifications on channel "1".
            if (state) {
                binding.ivState.setBackgroundResource(R.mipmap.ic_switch_off);//如果状态是开，将图片换成灰色关
                state = false;
                NotificationManager mNotificationManager = (NotificationManager)
                        getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                // getActiveNotifications returns the notifications this app currently has posted.
                // When the list is empty the loop is skipped.
                StatusBarNotification[] notifications = mNotificationManager.getActiveNotifications();

                if (notifications.length != 0) {
                    for (StatusBarNotification item : notifications) {
                        // Notification channels exist only from Android O, so on older versions
                        // nothing is cancelled.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (item.getNotification().getChannelId().equals("1")) {
                                // Cancels by id only; no tag is passed.
                                mNotificationManager.cancel(item.getId());
                            }
                        }
                    }
                }
            } else {
                // Turning the switch back on only flips the flag and the image. Notifications
                // cancelled earlier are not restored.
                state = true;//如果状态是关，将图片换成蓝色开
                binding.ivState.setBackgroundResource(R.mipmap.ic_switch_on);
            }
        });

        /*
            退出登录按钮
         */
        binding.tvSignOut.setOnClickListener(v -> {
            //退出登录
            TipDialog dialog = new TipDialog(context);
            dialog.setBtnText("确认", "取消");
            dialog.showContent("确认退出登录？", new BaseDialog.BaseOnBack() {
                @Override
                public void onConfirm() {
                    // Logs out of the IM client and clears the cached merchant before the login
                    // screen starts.
                    JMessageClient.logout();
                    MerchantMoudle.clearMerchant();
                    startActivity(new Intent(context, LoginActivity.class));
                    // Finishes the host activity so that pressing back does not return to the
                    // logged-in screens.
                    getActivity().finish();
                }
            });
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_my;
    }

    /**
     * 请求数据
     */
    @Override
    protected void loadData() {
    }


    @Override
    public void onError(String error, String type) {
        DialogUtils.cencelLoadingDialog();
        showToast(error);
    }

    @Override
    public void onSuccess(Object t, String type) {
        // Every reply dismisses the loading dialog, whatever its type.
        DialogUtils.cencelLoadingDialog();
        if ("banner".equals(type)) {
            List<String> data = new ArrayList<>();
        } else if ("shop".equals(type)) {
            // Unchecked cast: a "shop" reply is expected to carry a List<MerchantBean>.
            List<MerchantBean> list = (List<MerchantBean>) t;
            if (list != null) {
                // A null or empty list leaves the previous bean and the views as they were.
                if (list.size() > 0) {
                    this.bean = list.get(0);
                    // Saves the merchant so the next onResume reads this one from MerchantMoudle.
                    MerchantMoudle.saveMerchant(bean);
                    initMerchantData();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One Intent serves every row; each case sets only the target class.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_wallet:
                intent.setClass(context, AssistantStoreManagerActivity.class);//助理店铺管理
                break;
            case R.id.tv_invoice://自动接单
                intent.setClass(context, AutomaticOrderReceivingActivity.class);
                break;
            case R.id.tv_modify_qcode://打印机管理
                intent.setClass(context, PrinterActivity.class);
                break;
            case R.id.tv_instructor://评价申诉
                intent.setClass(context, EvaluationComplaintsActivity.class);
                break;
            case R.id.tv_gather:
                intent.setClass(context, SaveComplaintActivity.class);//投诉
                break;
            case R.id.tv_bind_mobile:
                intent.setClass(context, LogingAdminAndPhoneActivity.class);//手机绑定
                break;
            case R.id.tv_modify_loginpass:
                intent.setClass(context, AccountActivity.class);//账号设置
                break;
            case R.id.tv_feedback:
                intent.setClass(context, UpdatePasswordActivity.class);//修改密码
                break;
            case R.id.tv_version://客户经理
                intent.setClass(context, CustomerCareManagerActivity.class);
                break;
        }
        // Only the nine views registered in addListener reach this method, and each one has a
        // case, so the Intent always has a target when it starts.
        startActivity(intent);
    }
}
