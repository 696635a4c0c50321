/*
 * Merchant home screen that shows shop details, today's order count and amount, a four-column
 * function menu and three switchable chart fragments. It also reconnects a saved Bluetooth printer
 * and handles QR write-off scans. Each data request goes to a manager singleton with a string tag
 * and this activity as callback, and onSuccess or onError gets that tag back as methodName and
 * branches on it. The printer lives in DeviceConnFactoryManager's shared array at slot id.
 * connDevice opens it on a ThreadPool task, a receiver registered in onStart and removed in onStop
 * watches it, and onDestroy closes the ports and stops the pool.
 */
package com.veldalix.superschool.hwmerchant.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.utils.DensityUtils;
import com.veldalix.super_base.utils.SharedPreferencesUtils;
import com.veldalix.super_base.utils.VersonUploadUtil;
import com.veldalix.super_base.widget.recy.SpaceDecoration;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.adapter.MenuAdapter;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.bean.StaffBean;
import com.veldalix.superschool.hwmerchant.bean.SysMenuBean;
import com.veldalix.superschool.hwmerchant.databinding.ActivityMainBinding;
import com.veldalix.superschool.hwmerchant.manager.BigDataManager;
import com.veldalix.superschool.hwmerchant.manager.LoginDataManager;
import com.veldalix.superschool.hwmerchant.manager.OrderDataManager;
import com.veldalix.superschool.hwmerchant.print.DeviceConnFactoryManager;
import com.veldalix.superschool.hwmerchant.print.ThreadPool;
import com.veldalix.superschool.hwmerchant.ui.login.LoginActivity;
import com.veldalix.superschool.hwmerchant.ui.order.FmTurnover;
import com.veldalix.superschool.hwmerchant.ui.order.OrderManagerActivity;
import com.veldalix.superschool.hwmerchant.utils.TTSUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseMerchantActivity<ActivityMainBinding> {

    private FmTurnover fmTurnover;
    private FmTurnover fmOrder;
    private FmTurnover fmTop;

    /**
     * Slot in DeviceConnFactoryManager's shared array; it stays 0, so connDevice, the receiver and
     * the detach check all address the same entry.
     */
    private int id=0;
    /**
     * Set only by connDevice, so it stays null when no printer address was saved; onDestroy checks
     * for that.
     */
    private ThreadPool threadPool;

    /**
     * Actions in onStart's filter other than the two handled here fall to default and are ignored.
     */
    private BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case UsbManager.ACTION_USB_DEVICE_DETACHED://USB拔出监听广播
                    // A detach closes the port only when slot id exists, is connected and was not
                    // opened over Bluetooth, so unplugging a USB device leaves a Bluetooth printer
                    // connected.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()
                            && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnMethod() != DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                        showToast("成功断开连接");
                    }
                    break;
                case "action_connect_state":
                    // A missing extra yields -1, which matches no case and is ignored.
                    int state = intent.getIntExtra("state", -1);
                    switch (state) {
                        case 576://连接失败
                            Log.e("PrintActivity", "conn state  连接失败");
                            showToast("连接失败");
                            // Only this branch calls hideDialog, pairing with the showDialog call
                            // made in connDevice.
                            hideDialog("");
                            break;
                        case 1152://连接成功
                            Log.e("PrintActivity", "conn state  连接成功");
                            showToast("连接成功");
                            break;
                        case 288://连接中
                            Log.e("PrintActivity", "conn state  连接中");
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };



    @Override
    protected void setStatusBar() {
        setNoStatusBarByLight();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Time of the last back press that only showed the exit hint; it starts at 0, so the first
     * press always shows the hint.
     */
    private long mLastClickReturnTime;
    @Override
    public void onBackPressed() {
        // A press at t=5000 shows the hint and records 5000; a press at t=5600 differs by 600 and
        // exits, while one at t=6200 differs by 1200 and only shows the hint again.
        if (System.currentTimeMillis()-mLastClickReturnTime>1000) {
            mLastClickReturnTime=System.currentTimeMillis();
            showToast("再按一次退出应用");
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initView() {
        OrderDataManager.getInstance().init(this);
        // The same FmTurnover class backs all three chart tabs, distinguished only by the string
        // argument.
        fmTurnover = FmTurnover.getInstance("0");
        fmOrder = FmTurnover.getInstance("1");
        fmTop = FmTurnover.getInstance("2");
        // All three fragments are added once to the same container and then toggled with show and
        // hide, so switching tabs keeps each fragment alive instead of recreating it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.ll_chart, fmTurnover)
                .add(R.id.ll_chart, fmOrder)
                .add(R.id.ll_chart, fmTop)
                .show(fmTurnover)
                .hide(fmOrder)
                .hide(fmTop)
                .commit();
        // show() does not set the user-visible hint, so it is set explicitly here and in each tab
        // listener.
        fmTurnover.setUserVisibleHint(true);

        // Seven entries in a four-column grid give a first row of 4 and a second of 3.
        List<SysMenuBean> dataList=new ArrayList<>();
        dataList.add(new SysMenuBean("商品管理", R.mipmap.ic_main_spgl,"spgl"));
        dataList.add(new SysMenuBean("经营统计", R.mipmap.ic_main_jytj, "shbb"));
        dataList.add(new SysMenuBean("结算", R.mipmap.ic_main_js, "sdb"));
        dataList.add(new SysMenuBean("投诉处理", R.mipmap.ic_main_txcl, "qbyy"));
        dataList.add(new SysMenuBean("退款审批", R.mipmap.ic_main_fyjl, "fyjl"));
        dataList.add(new SysMenuBean("促销管理", R.mipmap.ic_main_cxtg, "shcx"));
        dataList.add(new SysMenuBean("全部应用", R.mipmap.ic_main_all, "qbyy"));
        MenuAdapter menuAdapter=new MenuAdapter(dataList);
        binding.rvMenu.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rvMenu.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 15), getValuesColor(R.color.color_ffffff)));
        binding.rvMenu.setAdapter(menuAdapter);

        // Both requests answer through onSuccess or onError with these tags; 'shop' fills the
        // store header and 'info' drives the messaging login.
        LoginDataManager.getInstance().getShop("shop", this);
        LoginDataManager.getInstance().getStaffInfo("info", this);

        //链接打印机
        String address= (String) SharedPreferencesUtils.get("DEVICE_BLUETOOTH_ADDRESS",null);
        String deviceName=(String)SharedPreferencesUtils.get("DEVICE_BLUETOOTH_NAME",null);
        // A null or empty saved address skips reconnection, leaving threadPool null.
        if (!TextUtils.isEmpty(address)) {
            connDevice(address,deviceName);
        }

        VersonUploadUtil.getInstance(this).getVersion("merchant");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume rather than once in initView, so today's figures refresh when
        // returning from screens such as order management.
        BigDataManager.getInstance().getTodayHome("today", this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for request codes that are not the scanner's, so those
        // results go to the version-update helper instead.
        IntentResult result=IntentIntegrator.parseActivityResult(requestCode,resultCode,data);
        if (result != null){
         // A scan with empty or null contents, such as a cancelled scan, is dropped.
         if(!TextUtils.isEmpty(result.getContents())){
            LogUtil.i("扫码："+result.getContents());
            qrcodeHandler(result.getContents());
          }
        } else{
           VersonUploadUtil.getInstance(this).onActivityResults(requestCode,resultCode,data);
        }
    }

    private void qrcodeHandler(String qrStr){
        if(!TextUtils.isEmpty(qrStr)){
            // split drops trailing empty strings, so 'A,' yields one part and is ignored, while
            // 'A,B,C' yields three parts and writes off with A and B, discarding C.
            String[] strs = qrStr.split(",");
            // 核销码格式为 "x,y"，其他二维码忽略
            if (strs.length >= 2) {
                LoginDataManager.getInstance().writeOffGoods(context,"writeOffGoods",strs[0],strs[1],this);
            }
        }
    }

    @Override
    protected void addListener() {
        // With integer division a 100 px top block gives 100/3*2 = 66, so the centred title
        // appears from an offset of 67 and hides again below that.
        binding.alMain.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int height=binding.llTop.getMeasuredHeight();
            if (Math.abs(verticalOffset) > height/3*2) {
                // Visibility is set only when it changes, since this listener fires on every
                // scroll offset.
                if (binding.tvCenterTitle.getVisibility()!= View.VISIBLE) {

                    binding.tvCenterTitle.setVisibility(View.VISIBLE);
                }
            } else {
                if (binding.tvCenterTitle.getVisibility()!= View.GONE) {
                    binding.tvCenterTitle.setVisibility(View.GONE);
                }
            }
        });
        binding.btnOrder.setOnClickListener(v->{
            startActivity(new Intent(context, OrderManagerActivity.class));
        });

        // Each tab shows its fragment, hides the other two and sets the visibility hint, the same
        // pattern used in initView.
        binding.rbTurnover.setOnClickListener(v->{
            getSupportFragmentManager().beginTransaction().show(fmTurnover).hide(fmOrder).hide(fmTop).commit();
            fmTurnover.setUserVisibleHint(true);
        });
        binding.rbValidOrder.setOnClickListener(v->{
            getSupportFragmentManager().beginTransaction().show(fmOrder).hide(fmTurnover).hide(fmTop).commit();
            fmOrder.setUserVisibleHint(true);
        });
        binding.rbTop10.setOnClickListener(v->{
            getSupportFragmentManager().beginTransaction().show(fmTop).hide(fmOrder).hide(fmTurnover).commit();
            fmTop.setUserVisibleHint(true);
        });
    }

    @Override
    public void onError(String result, String methodName) {
        // Every failed request, whatever its tag, shows the message and closes the loading dialog.
        showToast(result);
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object o, String methodName) {
        // The runtime type of o depends on methodName: a MerchantBean list for 'shop', a StaffBean
        // for 'info' and a JSONObject otherwise.
        DialogUtils.cencelLoadingDialog();
        if("shop".equals(methodName)){
            List<MerchantBean> merchantList = (List<MerchantBean>) o;
            if(merchantList!=null && merchantList.size()>0){
                // Only the first merchant is shown and saved through MerchantMoudle; a null or
                // empty list shows a not-found toast instead.
                MerchantBean merchantBean=merchantList.get(0);
                MerchantMoudle.saveMerchant(merchantBean);
                binding.tvStoreName.setText(merchantBean.getMerchantName());
                binding.tvStoreAddress.setText(merchantBean.getMerchantAddress());
                // The icon URL joins the 'file_ser' service base with 'download/' and the stored
                // picture name, and Glide loads it cropped to a circle.
                String url= CommonMoudle.getHttpReqUrl("file_ser","download/"+merchantBean.getIconPictures());
                RequestOptions options = new RequestOptions().circleCrop();
                Glide.with(context).load(url).apply(options).into(binding.ivStoreIcon);
            }else{
                showToast("未查询到商户");
            }
        }else if("today".equals(methodName)){
            JSONObject datas = (JSONObject) o;
            if(datas!=null){
                // fastjson's getIntValue and getDoubleValue return 0 for missing keys, so absent
                // fields show as 0 and 0.0.
                binding.tvTodayTotalCount.setText(String.valueOf(datas.getIntValue("number")));
                binding.tvTodayTotalPrice.setText(String.valueOf(datas.getDoubleValue("orderAmount")));
            }
        }else if("info".equals(methodName)){
            StaffBean staffBean = (StaffBean) o;
            if(staffBean!=null){
              // The staff idnumber serves as both user name and password; the callback only logs
              // the outcome, where code 0 means success, and nothing retries a failure.
              JMessageClient.login(staffBean.getIdnumber(), staffBean.getIdnumber(), new BasicCallback() {
                @Override
                public void gotResult(int i, String s){
                  if (i == 0) {
                    Log.e("TAG", "gotResult: login succ");
                  } else {
                    Log.e("TAG", "gotResult: login fail ---"+s);
                  }
                }
              });
            }
        }else if("writeOffGoods".equals(methodName)){
            JSONObject json = (JSONObject) o;
            // A false or missing flag finishes the write-off with no toast.
            if(json!=null&&json.getBooleanValue("flag")){
                showToast(json.getString("shortMessage"));
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent!=null){
            // An intent delivered to this running instance with arg 'loginOut' opens the login
            // screen and finishes this activity.
            if("loginOut".equals(intent.getStringExtra("arg"))){
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so broadcasts arriving while stopped
        // are missed; the two calls must stay paired or unregisterReceiver throws.
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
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
        // Ports close here rather than in onStop, so the printer stays connected while other
        // screens are in front.
        DeviceConnFactoryManager.closeAllPort();
        if (threadPool != null) {
            threadPool.stopThreadPool();
            threadPool = null;
        }
        TTSUtils.getInstance().onDestroy();
    }

    private void connDevice(String address,String deviceName){
        showDialog("");
        // The task below reads slot id from the shared array, so build must run first to fill it.
        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)//设置连接方式
                .setMacAddress(address)//设置连接的蓝牙mac地址
                .setName(deviceName)
                .build();

        threadPool = ThreadPool.getInstantiation();
        // openPort runs on a pool thread, keeping the Bluetooth connection attempt off the UI
        // thread.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
            }
        });
    }

}
