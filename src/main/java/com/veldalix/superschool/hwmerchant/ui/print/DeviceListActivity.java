/*
 * Lists nearby Bluetooth devices that are not yet paired and returns the one the user taps to the
 * caller. After the Bluetooth permission group is granted, or on each pull-to-refresh, startSacn
 * gets the default adapter and asks the user to switch Bluetooth on if needed. getDeviceList then
 * starts discovery with a progress dialog and a ten-second timeout. findBlueToothReceiver adds
 * each new unbonded device to printAdapter once per address. Tapping a row finishes with RESULT_OK
 * and the device's address and name as extras.
 */
package com.veldalix.superschool.hwmerchant.ui.print;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.permiss.CPermission;
import com.veldalix.super_base.permiss.PermissGroup;
import com.veldalix.super_base.permiss.listener.PermissListener;
import com.veldalix.super_base.widget.dialog.LoadDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Description: 搜索到的未配对蓝牙设备列表
 */
public class DeviceListActivity extends BaseMerchantListActivity {

    /**
     * Created by the first showDialog call and reused for every later scan.
     */
    private LoadDialog loadDialog;

    /**
     * Request code for the system enable-Bluetooth prompt; onActivityResult checks it to either
     * continue or abandon the scan.
     */
    public static final int REQUEST_ENABLE_BT = 2;//请求标识码：用于开启蓝牙时回调请求

    private BaseQuickAdapter<BluetoothDevice, BaseViewHolder> printAdapter;
    /**
     * Looked up in startSacn and left null on hardware without Bluetooth; the handler, the
     * receiver and onDestroy all use this one instance.
     */
    private BluetoothAdapter bluetoothAdapter;


    /**
     *  适配器
     * */
    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        // Also kept in printAdapter because addListener, the receiver and contains all work on
        // this instance, so getAdapter must run before them.
        printAdapter = new BaseQuickAdapter<BluetoothDevice, BaseViewHolder>(R.layout.item_print_name) {
            @Override
            protected void convert(BaseViewHolder helper, BluetoothDevice item) {
                // A device with no name is labelled as unknown instead of showing an empty name.
                if (TextUtils.isEmpty(item.getName()))
                    helper.setText(R.id.tv_name,"名称："+"未知设备");
                else
                    helper.setText(R.id.tv_name,"名称："+item.getName());

                helper.setText(R.id.tv_address,"地址："+item.getAddress());

                // Bond states 10, 11 and 12 map to unpaired, pairing and paired; any other value
                // leaves tv_state unchanged.
                if (item.getBondState()  == 10)
                    helper.setText(R.id.tv_state,"未配对");
                else if (item.getBondState() == 11)
                    helper.setText(R.id.tv_state,"配对中");
                else if (item.getBondState() == 12)
                    helper.setText(R.id.tv_state,"已配对");
            }
        };
        return printAdapter;
    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {
        // Reruns the whole check, enable and discover sequence; each branch ends the refresh,
        // either directly or through the handler timeout.
        startSacn();
    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {

    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("设备列表");
        // The first scan starts from the permission callback, so nothing is scanned until the
        // permissions are granted.
        requestPermissions();
        setRefreshLoadMore(true,false);

        //注册广播接收器监听蓝牙搜索结果
        IntentFilter found_filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // The same receiver is registered twice with one action each; the single
        // unregisterReceiver call in onDestroy removes both registrations.
        registerReceiver(findBlueToothReceiver, found_filter);
        //蓝牙搜索完成
        found_filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(findBlueToothReceiver, found_filter);

        binding.rvBaseList.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
    }

    @Override
    protected void addListener() {
        super.addListener();

        // If getItem returns null, the result is still RESULT_OK but has no address or name
        // extras.
        printAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent it = new Intent();
                BluetoothDevice printDevice =printAdapter.getItem(position);
                if (printDevice != null){
                    it.putExtra("address",printDevice.getAddress());
                    it.putExtra("name",printDevice.getName());
                }
                setResult(RESULT_OK,it);
                finish();
            }
        });
    }


    /**
     *  动态权限
     * */
    private void requestPermissions(){
        // onDenied does nothing, so after a denial the list stays empty until the user pulls to
        // refresh.
        CPermission.with(context).permiss()
                .permission(PermissGroup.BLUETOOTHS)
                .listener(new PermissListener<String>() {
                    @Override
                    public void onGranted(List<String> grantGreen) {
                        startSacn();
                    }
                    @Override
                    public void onDenied(List<String> denyRed) {
                    }
                }).start();
    }

    /**
     *  开启蓝牙
     * */
    private void startSacn(){

        // getDefaultAdapter is retried while the field is null, so without Bluetooth every refresh
        // shows the toast again and ends the refresh.
        if (bluetoothAdapter==null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (bluetoothAdapter == null){
            showToast("该设备不支持蓝牙");
            binding.srlBaseList.finishRefreshAndLoadMore();// 停止刷新
            return;
        }
        //如果有蓝牙就打开蓝牙
        if (!bluetoothAdapter.isEnabled()){
            Intent enableBltTooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBltTooth ,REQUEST_ENABLE_BT);
            return;
        }
        getDeviceList();
    }

    private void getDeviceList(){
        // A discovery already running is cancelled first so a fresh one starts, for example when
        // the user pulls to refresh mid-scan.
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        bluetoothAdapter.startDiscovery();

        //显示进度框
        showDialog("正在扫描中...");
        //十秒后关闭扫描
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0,10000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                if (resultCode == RESULT_OK) {
                    getDeviceList();
                } else {
                    showToast("蓝牙设备不可用");
                    binding.srlBaseList.finishRefreshAndLoadMore();// 停止刷新
                }
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            hideDialog("");// 进度框消失
            if (bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
            binding.srlBaseList.finishRefreshAndLoadMore();// 停止刷新
        }
    };

    /**
     * 蓝牙搜索反馈消息
     */
    private final BroadcastReceiver findBlueToothReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //找到其中一个设备
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice btd = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                //如果配对了就不添加，否则会重复
                if (btd.getBondState() != BluetoothDevice.BOND_BONDED) {
                    if (!contains(btd)) {
                        printAdapter.addData(btd);
                    }
                }

            }else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED
                    .equals(action)) {
                //搜索完成，如果没有搜到，显示没有搜到新的设备
                if (printAdapter.getData().size() == 0) {
                    printAdapter.setNewData(null);
                }
            }
        }
    };

    /**
     * Matches by hardware address only, so repeat reports of one device count once; an empty list
     * returns false.
     */
    private boolean contains(BluetoothDevice printDevice) {
        if (printAdapter.getData().size()>0){
            for (BluetoothDevice objs : printAdapter.getData()){
                if (printDevice.getAddress().equals(objs.getAddress()))
                    return true;
            }
        }
        return false;
    }

    /**
     * 停止关闭扫描、取消广播
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is still null if the permissions were denied or the hardware lacks
        // Bluetooth.
        if (null != bluetoothAdapter) {
            bluetoothAdapter.cancelDiscovery(); //停止扫描
        }
        this.unregisterReceiver(findBlueToothReceiver);
        // Removing the pending timeout keeps the handler from touching the dialog and the refresh
        // layout after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showDialog(String msg) {
        // The msg argument is ignored; the dialog always shows the scanning text set when it was
        // first created.
        if (loadDialog==null)
            loadDialog = new LoadDialog(context,"正在扫描中...");
        loadDialog.show();
    }

    @Override
    public void hideDialog(String msg) {
        // Dismisses the dialog only if it exists and is showing, so the timeout can call this even
        // when no dialog was opened.
        if (loadDialog!=null&&loadDialog.isShowing())
            loadDialog.dismiss();
    }
}
