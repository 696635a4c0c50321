/*
 * Hosts the merchant app's four tab fragments in one container, switching among them by showing
 * one and hiding the rest, and handles redemption of scanned goods codes. A scanned string is
 * split on commas and its first two parts go to writeOffGoodsList. The onSuccess callback, keyed
 * by the method tag, shows a confirmation dialog for each returned item, and confirming one calls
 * writeOffGoods with the same stored parts. At start it reopens the last saved Bluetooth printer
 * on a thread pool and fetches the staff record used to sign in to JMessage. Two broadcast
 * receivers track printer and USB events and close the activity on a notice action.
 */
package com.veldalix.superschool.hwmerchant.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.utils.SharedPreferencesUtils;
import com.veldalix.super_base.utils.VersonUploadUtil;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseActivity;
import com.veldalix.superschool.hwmerchant.bean.StaffBean;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.manager.LoginDataManager;
import com.veldalix.superschool.hwmerchant.print.DeviceConnFactoryManager;
import com.veldalix.superschool.hwmerchant.print.ThreadPool;
import com.veldalix.superschool.hwmerchant.ui.fragment.FmCart;
import com.veldalix.superschool.hwmerchant.ui.fragment.FmHome;
import com.veldalix.superschool.hwmerchant.ui.fragment.FmMy;
import com.veldalix.superschool.hwmerchant.ui.fragment.FmOrder;
import com.veldalix.superschool.hwmerchant.ui.login.LoginActivity;
import com.veldalix.superschool.hwmerchant.utils.TTSUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.List;

public class NewMainActivity extends BaseActivity {
    /**
     * Index of the visible tab, from 0 for home to 3 for my; onBackPressed reads it to decide
     * whether back returns to home or leaves the activity.
     */
    private int currentPosition;
    private FmHome fmHome;
    private FmOrder fmOrder;
    private FmCart fmCart;
    private FmMy fmMy;
    private long mLastClickReturnTime;
    /**
     * Created and registered in the first onResume only; the null check there keeps later resumes
     * from registering it a second time, and onDestroy unregisters it.
     */
    private ReceiveBroadCast receiveBroadCast;
    private boolean isVip;

    /**
     * Parts of the last scanned code, split on commas. qrcodeHandler sets it and the confirm
     * button of a write-off dialog reads it again later, so indexes 0 and 1 must still belong to
     * the scan that opened that dialog.
     */
    private String[] contentsLsst;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tab_view_home)
    RadioButton tabViewHome;
    @BindView(R.id.tab_view_order)
    RadioButton tabViewOrder;
    @BindView(R.id.tab_view_cart)
    RadioButton tabViewCart;
    @BindView(R.id.tab_view_my)
    RadioButton tabViewMy;

    @Override
    protected int getLayoutId() {
        return R.layout.home_main;
    }

    @Override
    protected void setStatusBar() {
        setNoStatusBarByLight();
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        // All four fragments are added to the same container in one transaction with all but home
        // hidden, so later tab switches only toggle visibility and each fragment keeps its state.
        fmHome = new FmHome();
        fmOrder = new FmOrder();
        fmCart = new FmCart();
        fmMy = new FmMy();
        getSupportFragmentManager().beginTransaction().add(R.id.ll_content, fmHome).add(R.id.ll_content, fmOrder)
                .add(R.id.ll_content, fmCart).add(R.id.ll_content, fmMy).hide(fmOrder).show(fmHome).hide(fmCart).hide(fmMy).commit();

        // 自动连接上次保存的蓝牙打印机
        String macAddress = (String) SharedPreferencesUtils.get("DEVICE_BLUETOOTH_ADDRESS", null);
        String name = (String) SharedPreferencesUtils.get("DEVICE_BLUETOOTH_NAME", null);
        // A saved address means a printer was used before; with no saved address no connection is
        // tried at start.
        if (!TextUtils.isEmpty(macAddress)){
            connDevice(macAddress, name);
        }
        // The staff record's id number signs the chat account in, through which new orders are pushed.
        LoginDataManager.getInstance().getStaffInfo("info", this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on the first, passing the merchant tag to the version
        // helper.
        VersonUploadUtil.getInstance(this).getVersion("merchant");
        if (receiveBroadCast == null) {
            receiveBroadCast = new ReceiveBroadCast();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("BOARD_NOTICE_RECEVE_ACTIVITY");
            registerReceiver(receiveBroadCast, intentFilter);
        }
    }

    /**
     * Closes this activity when a broadcast with the notice action arrives.
     */
    public class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("BOARD_NOTICE_RECEVE_ACTIVITY".equals(intent.getAction())) {
                finish();

            }
        }
    }

    @Override
    public void showDialog(String msg) {
    }

    @Override
    public void hideDialog(String msg) {
    }

    /**
     * Failure callback for the LoginDataManager requests made here; it dismisses the loading
     * dialog shown before the request and shows the message as a toast.
     */
    @Override
    public void onError(String res, String method) {
        DialogUtils.cencelLoadingDialog();
        showToast(res);
    }

    /**
     * Single success callback for every request made here; the method string is the same tag
     * passed to the request and picks how res is cast: JSONObject for the two write-off calls,
     * StaffBean for info.
     */
    @Override
    public void onSuccess(Object res, String method) {
        DialogUtils.cencelLoadingDialog();
        if("writeOffGoodsList".equals(method)){
            JSONObject json = (JSONObject) res;
            if (json != null) {
                String shortMessage = json.getString("shortMessage");
                // flag true with a non-empty datas array opens one confirmation per item; flag
                // true with no items falls back to shortMessage or a fixed not-your-merchant
                // message; flag false shows shortMessage only when it is non-empty, and otherwise
                // nothing.
                if (json.getBooleanValue("flag")) {
                    String datas = json.getString("datas");
                    // datas holds a JSON array string; for example two goods give two stacked
                    // dialogs, and confirming each sends the same two code parts again.
                    List<JSONObject> parseArray = JSON.parseArray(datas, JSONObject.class);
                    if (parseArray != null && parseArray.size() > 0) {
                        for (JSONObject jsonObject : parseArray) {
                            TipDialog dialog=new TipDialog(context);
                            dialog.setBtnText("确认", "取消");
                            // useRule and useDate are replaced with empty text when absent,
                            // because string concatenation of a null would print the word null;
                            // the other fields are joined as they come.
                            dialog.showContent("核销商品：" + jsonObject.getString("goodsName") +"\n"+
                                    "商品金额：" + jsonObject.getString("orderAmount") + "元"  + "\n"+
                                    "使用规则：" + (jsonObject.getString("useRule") == null? "" : jsonObject.getString("useRule")) + "\n"+
                                    "失效日期：" + jsonObject.getString("validTime") +"\n" +
                                    "使用时间：" + (jsonObject.getString("useDate") == null?"" : jsonObject.getString("useDate")), new BaseDialog.BaseOnBack() {
                                        @Override
                                        public void onConfirm() {
                                            // The length is checked again because a later scan
                                            // with no comma leaves a one-element array here, since
                                            // qrcodeHandler assigns the field before its own
                                            // length check.
                                            if (contentsLsst != null && contentsLsst.length > 1){
                                                DialogUtils.showLoadingDialog(context,"加载中...");
                                                LoginDataManager.getInstance().writeOffGoods(context,"writeOffGoods",contentsLsst[0], contentsLsst[1], NewMainActivity.this);
                                            } else {
                                                showToast("核销码错误!");
                                            }
                                            // The dialog is dismissed whether or not the request
                                            // was sent.
                                            dialog.dismiss();
                                        }

                                    });
                        }
                    } else {
                        if (!TextUtils.isEmpty(shortMessage)) {
                            initDialog(shortMessage);
                        } else {
                            initDialog("核销失败！该核销码不属于您的商户。");
                        }
                    }

                } else if (!TextUtils.isEmpty(shortMessage)) {
                    initDialog(shortMessage);
                }
            }
        }else if("writeOffGoods".equals(method)){
            JSONObject json = (JSONObject) res;
            if (json != null) {
                // The server's shortMessage is shown as it is, whatever the outcome of the
                // write-off.
                initDialog(json.getString("shortMessage"));
            }
        }else if("info".equals(method)){
            StaffBean staffBean = (StaffBean) res;
            if(staffBean!=null){
                // The staff id number serves as both user name and password for the chat login; a
                // result code of 0 is logged as success and any other code is logged with its
                // message.
                JMessageClient.login(staffBean.getIdnumber(), staffBean.getIdnumber(), new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s){
                        Log.e("TAG", i == 0 ? "gotResult: login succ" : "gotResult: login fail ---" + s);
                    }
                });
            }
        }
    }

    /**
     * Shows a notice with one button: cancel is hidden, so confirm, which only dismisses, is the
     * only way to close it.
     */
    public void initDialog(String msg){
        TipDialog dialog=new TipDialog(context);
        dialog.setCancleVis(false);
        dialog.setBtnText("确认", "取消");
        dialog.showContent(msg, new BaseDialog.BaseOnBack() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Maps each bottom radio button to its tab index, 0 to 3, for switchTab.
     */
    @OnClick({R.id.tab_view_home, R.id.tab_view_order, R.id.tab_view_cart, R.id.tab_view_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_view_home:
                switchTab(0);
                break;
            case R.id.tab_view_order:
                switchTab(1);
                break;
            case R.id.tab_view_cart:
                switchTab(2);

                break;
            case R.id.tab_view_my:
                switchTab(3);
                break;
        }
    }

    /**
     * 切换视图
     */
    public void switchTab(int position) {
        // Stored before the transaction so onBackPressed sees the new tab. Each branch shows one
        // fragment, hides the other three and checks the matching radio button, which matters when
        // the call comes from back press rather than a tap; only tab 3 uses the dark status bar.
        // An index outside 0 to 3 updates currentPosition and changes nothing else.
        this.currentPosition = position;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (position == 0) {
            fragmentTransaction.show(fmHome).hide(fmOrder).hide(fmCart).hide(fmMy).commit();
            tabViewHome.setChecked(true);
            setNoStatusBarByLight();
        } else if (position == 1) {
            // Non-home tabs are also flagged user-visible before being shown; the home branch
            // makes no such call.
            fmOrder.setUserVisibleHint(true);
            tabViewOrder.setChecked(true);
            fragmentTransaction.show(fmOrder).hide(fmHome).hide(fmCart).hide(fmMy).commit();
            setNoStatusBarByLight();
        } else if (position == 2) {
            fmCart.setUserVisibleHint(true);
            tabViewCart.setChecked(true);
            fragmentTransaction.show(fmCart).hide(fmOrder).hide(fmHome).hide(fmMy).commit();
            setNoStatusBarByLight();
        } else if (position == 3) {
            fmMy.setUserVisibleHint(true);
            tabViewMy.setChecked(true);
            fragmentTransaction.show(fmMy).hide(fmOrder).hide(fmCart).hide(fmHome).commit();
            setNoStatusBarByDrak();
        }
    }

    @Override
    public void onBackPressed() {
        // Back from any other tab returns to home; only on home does it leave the activity.
        if (currentPosition != 0) {
            switchTab(0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent whose arg extra is loginOut opens the login screen and closes this one; any
        // other intent is ignored.
        if (intent != null) {
            if ("loginOut".equals(intent.getStringExtra("arg"))) {
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }
        }
    }

    /** 链接打印机 */
    private int id = 0;
    /**
     * Builds a Bluetooth connection manager with the id field as its slot in
     * DeviceConnFactoryManager's array, then opens its port on a pool thread so the connect does
     * not run on the UI thread; receiver listens for action_connect_state.
     */
    private void connDevice(String macAddress, String name) {
        showDialog("");
        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)//设置以哪种方式连接
                .setMacAddress(macAddress)//设置MAC地址
                .setName(name)
                .build();
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // Indexes the shared array with the same id that was passed to setId above, so the
                // two must stay equal.
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
            }
        });
    }
    private ThreadPool threadPool;
    /**
     * Registered in onStart and unregistered in onStop, so printer and USB events are handled only
     * while the activity is started.
     */
    private BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "action_query_printer_state":
                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    //Usb连接断开，释放连接
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()
                            || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnMethod() == DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH) {
                        // Returns without closing when no manager sits in the slot, it is not
                        // connected, or it connected over Bluetooth; a USB detach closes only a
                        // live non-Bluetooth connection.
                        return;
                    }

                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                    showToast("成功断开连接");
                    break;

                case "action_connect_state":
                    // A missing extra defaults to -1, which matches no case below and is ignored.
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (state) {
                        case 144:
                            // 连接断开
                            break;
                        case 288:
                            // 连接中
                            Log.e("PrintActivity", "conn state  连接中");
                            break;

                        case 1152:
                            // 连接成功
                            Log.e("PrintActivity", "conn state  连接成功");
                            showToast("连接成功");
                            break;
                        case 576:
                            // 连接失败
                            Log.e("PrintActivity", "conn state  连接失败");
                            showToast("连接失败");
                            hideDialog("");
                            break;
                    }
                    break;
            }
        }
    };
    @Override
    protected void onStart() {
        super.onStart();
        // The filter also takes the USB permission and attach actions; they match no case in
        // receiver and have no effect.
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        /*记得动态注册广播接收者通信*/
        registerReceiver(receiver, filter);
    }
    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(receiver);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes every printer port and stops the pool made in connDevice; threadPool stays null
        // when no saved printer was found at start, hence the null check.
        DeviceConnFactoryManager.closeAllPort();
        if (threadPool != null) {
            threadPool.stopThreadPool();
            threadPool = null;
        }
        unregisterReceiver(receiveBroadCast);
        TTSUtils.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描结果回调
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            String contents = scanResult.getContents();
            if (!TextUtils.isEmpty(contents)) {
                LogUtil.i("扫码：" + contents);
                qrcodeHandler(contents);
            }
        }
        // Results for request code 10086 are passed to the version helper.
        if (requestCode == 10086) {
            VersonUploadUtil.getInstance(this).onActivityResults(requestCode, resultCode, data);
        }
    }

    /**
     * A code must split into at least two comma-separated parts: "A12,B34" gives ["A12","B34"] and
     * sends A12 and B34 to writeOffGoodsList. Parts after the second are ignored, and "A12," gives
     * one part, since split drops trailing empty strings, so it is refused with a toast.
     */
    private void qrcodeHandler(String contents) {
            if(!TextUtils.isEmpty(contents)){
            contentsLsst = contents.split(",");
            if (contentsLsst.length < 2) {
                showToast("核销码错误!");
                return;
            }
            DialogUtils.showLoadingDialog(context,"加载中...");
            LoginDataManager.getInstance().writeOffGoodsList(context,"writeOffGoodsList",contentsLsst[0], contentsLsst[1], NewMainActivity.this);
        }

    }
}
