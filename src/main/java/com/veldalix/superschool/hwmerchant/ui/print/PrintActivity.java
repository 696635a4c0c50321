/*
 * Manages the Bluetooth receipt-printer connection in slot id of DeviceConnFactoryManager and
 * lists the connected printer with its status. On start it lists any printer already connected. If
 * an address was saved in SharedPreferences, it then closes the current port and reconnects to
 * that address. The scan button opens DeviceListActivity, and the picked address and name come
 * back to onActivityResult, which reconnects the same way. Connection and status broadcasts reach
 * receiver between onStart and onStop; they update the list, save the device and close the
 * progress dialog.
 */
package com.veldalix.superschool.hwmerchant.ui.print;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.utils.SharedPreferencesUtils;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.bean.PrintDevice;
import com.veldalix.superschool.hwmerchant.databinding.AcPrintBinding;
import com.veldalix.superschool.hwmerchant.print.DeviceConnFactoryManager;
import com.veldalix.superschool.hwmerchant.print.ThreadPool;

import java.io.Serializable;

/**
 * Description:打印机配置
 */
public class PrintActivity extends BaseMerchantActivity<AcPrintBinding> {

    /**
     * Slot in the DeviceConnFactoryManager array used for every connect, query and close on this
     * screen.
     */
    private int id = 0;
    private ThreadPool threadPool;
    /**
     * Only getConnDeviceInfo adds rows, and it checks contains first, so each address appears at
     * most once.
     */
    private BaseQuickAdapter<PrintDevice, BaseViewHolder> printAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_print;
    }

    @Override
    protected void initView() {

        binding.title.addRightText("扫描", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 256 marks a device picked in DeviceListActivity.
                startActivityForResult(new Intent(context, DeviceListActivity.class), 256);
            }
        });

        printAdapter = new BaseQuickAdapter<PrintDevice, BaseViewHolder>(R.layout.item_print_name) {
            @Override
            protected void convert(BaseViewHolder helper, PrintDevice printDevice) {
                helper.setText(R.id.tv_name, printDevice.getName());
                helper.setText(R.id.tv_address, printDevice.getAddress());
                helper.setText(R.id.tv_state, printDevice.getState());
            }
        };
        binding.rvPrint.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPrint.setAdapter(printAdapter);

        getConnDeviceInfo();
        // These keys are written by getConnDeviceInfo after a Bluetooth connection, so the last
        // printer is reconnected each time this screen opens.
        String address = (String) SharedPreferencesUtils.get("DEVICE_BLUETOOTH_ADDRESS", null);
        String name = (String) SharedPreferencesUtils.get("DEVICE_BLUETOOTH_NAME", null);
        if (!TextUtils.isEmpty(address)) {
            // A connected printer found just above is closed here and connected again to the saved
            // address.
            closeport();
            connDevice(address,name);
        }
    }

    @Override
    public void onError(String msg, String tag) {

    }

    @Override
    public void onSuccess(Object object, String tag) {

    }

    /**
     * Sets the state text of every row with a matching address and redraws only that row; the
     * dialog closes even when no row matches.
     */
    private void updateDeviceState(String address,String state) {

        if (printAdapter.getData().size()>0){
            for (PrintDevice objs : printAdapter.getData()){
                if (objs !=null && objs.getAddress().equals(address)) {
                    objs.setState(state);
                    printAdapter.notifyItemChanged(printAdapter.getData().indexOf(objs));
                }
            }
        }

        hideDialog("");
    }

    /**
     * For a connected Bluetooth link only, lists the device, saves its name and address the first
     * time it is added, and asks for the printer state.
     */
    private void getConnDeviceInfo(){
        DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
        if (deviceConnFactoryManager != null && deviceConnFactoryManager.getConnState()) {
            // The connection method is compared by its text, so only a method whose toString is
            // "BLUETOOTH" is listed.
            if ("BLUETOOTH".equals(deviceConnFactoryManager.getConnMethod().toString())) {
                Log.e("PrintActivity","getConnDeviceInfo  获取蓝牙设备");
                PrintDevice privce = new PrintDevice();
                privce.setAddress(deviceConnFactoryManager.getMacAddress());
                privce.setName(deviceConnFactoryManager.getDeviceName());
                // A repeat success for an address already listed skips adding and saving but still
                // queries the state.
                if (!contains(privce)){
                    printAdapter.addData(privce);
                    SharedPreferencesUtils.put("DEVICE_BLUETOOTH_NAME",privce.getName());
                    SharedPreferencesUtils.put("DEVICE_BLUETOOTH_ADDRESS",privce.getAddress());
                }
                getPrinterState();
            }
        }
    }

    /**
     * Matches on address only; the address of the argument must not be null.
     */
    private boolean contains(PrintDevice printDevice) {
        if (printAdapter.getData().size()>0){
            for (PrintDevice objs : printAdapter.getData()){
                if (printDevice.getAddress().equals(objs.getAddress()))
                    return true;
            }
        }
        return false;
    }

    /**
     * 获取打印机当前状态
     */
    public void getPrinterState() {
        // Without a connected manager, no query is sent and the user is told to connect first.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getPrinterState();
        } else {
            showToast("请先连接打印机");
        }
    }

    @Override
    protected void addListener() {

        printAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context,DeviceSettingActivity.class);
                // The row's PrintDevice is passed as a Serializable extra, which
                // DeviceSettingActivity reads under the same "device" key.
                intent.putExtra("device",(Serializable) printAdapter.getItem(position));
                startActivityForResult(intent,257);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK from either screen change nothing.
        if (resultCode == RESULT_OK){
            if (requestCode == 256){
                if (data != null){
                   // The old port is closed before the new connection is built, so the slot never
                   // has two open ports.
                   closeport();
                   connDevice(data.getStringExtra("address"),data.getStringExtra("name"));
                }
            }else if (requestCode == 257) {
               // Request code 257 means DeviceSettingActivity disconnected the printer, so its row
               // is dropped.
               printAdapter.setNewData(null);
            }
        }
    }


    /**
     *  连接设备
     * */
    private void connDevice(String macAddress,String name) {
        // The dialog stays up until a failure broadcast or a status update closes it.
        showDialog("");
        // Set the connection method to Bluetooth to configure the connection parameters
        new DeviceConnFactoryManager.Build()
                //Set the local ID  设置本地ID
                .setId(id)
                //Set the connection method  设置连接方式
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                //Set the connection to the MAC address   设置连接的蓝牙mac地址
                .setMacAddress(macAddress)
                .setName(name)
                .build();
        // openPort runs on a pool thread on whatever manager is in slot id when the task runs;
        // this screen hears the outcome only through the action_connect_state broadcasts.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // Open the connection
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
            }
        });
    }

    /**
     * 断开当前端口连接
     */
    private void closeport() {
        // Cancels the reader before closing the port, and sets mPort to null so a second call does
        // nothing until a new port exists.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //Bind broadcast
        //绑定广播
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        registerReceiver(receiver, filter);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {

                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    // A USB detach closes the slot only for a non-Bluetooth connection; a
                    // Bluetooth printer is not affected.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                            && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnMethod() != DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH) {
                        //USB移除后关闭端口
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                        showToast("成功断开连接");
                        printAdapter.setNewData(null);
                    }
                    break;

                case "action_connect_state":
                    // A missing state defaults to -1, which goes to the default branch and does
                    // nothing.
                    int state = intent.getIntExtra("state", -1);
                    intent.getIntExtra("id", -1);
                    switch (state) {
                        case 144:
                            // 已断开
                            break;
                        case 288:
                            Log.e("PrintActivity","conn state  连接中");
                            break;
                        // Success lists the device and starts a status query, and the reply to
                        // that query closes the dialog in updateDeviceState.
                        case 1152:
                            Log.e("PrintActivity","conn state  连接成功");
                            showToast("连接成功");
                            getConnDeviceInfo();
                            break;
                        // Failure clears the list and closes the dialog at once, because no status
                        // query is started on this path.
                        case 576:
                            Log.e("PrintActivity","conn state  连接失败");
                            showToast("连接失败");
                            printAdapter.setNewData(null);
                            hideDialog("");
                            break;
                        default:
                            break;
                    }
                    break;

                case "action_query_printer_state":
                    // The status text goes to the row whose address matches the slot's current MAC
                    // address.
                    String msg = intent.getStringExtra("state");
                    DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
                    if (deviceConnFactoryManager != null)
                        updateDeviceState(deviceConnFactoryManager.getMacAddress(),msg);
                    break;
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is set only in connDevice, so the shared pool is stopped only if this screen
        // started a connection.
        if (threadPool != null) {
            threadPool.stopThreadPool();
            threadPool = null;
        }
    }
}
