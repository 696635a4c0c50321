/*
 * Shows the printer passed in the "device" extra and offers two actions on the connection held in
 * slot id of DeviceConnFactoryManager: a demo receipt print and a disconnect. Both first check
 * that the slot holds a connected manager, and otherwise show a toast asking the user to connect
 * first. Printing is queued on the shared ThreadPool. Disconnecting closes the port on the calling
 * thread and finishes with RESULT_OK, which PrintActivity treats as a signal to clear its list.
 */
package com.veldalix.superschool.hwmerchant.ui.print;

import android.view.View;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.PrintDevice;
import com.veldalix.superschool.hwmerchant.databinding.AcDeviceSettingBinding;
import com.veldalix.superschool.hwmerchant.print.DeviceConnFactoryManager;
import com.veldalix.superschool.hwmerchant.print.PrintUtils;
import com.veldalix.superschool.hwmerchant.print.PrinterCommand;
import com.veldalix.superschool.hwmerchant.print.ThreadPool;

public class DeviceSettingActivity extends BaseActivity<AcDeviceSettingBinding> {

    private ThreadPool threadPool;
    /**
     * Index into the DeviceConnFactoryManager array; 0 is the same slot that PrintActivity
     * connects into.
     */
    private int id = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_device_setting;
    }

    @Override
    protected void initView() {
        // Without a "device" extra, the labels keep their layout text.
        PrintDevice privce = (PrintDevice) getIntent().getSerializableExtra("device");
        if (privce != null){
            binding.tvName.setText(privce.getName());
            binding.tvAddress.setText(privce.getAddress());
            binding.tvState.setText(privce.getState());
        }
    }

    @Override
    protected void addListener() {

        binding.tvDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnReceiptPrint();
            }
        });

        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnDisConn();
            }
        });
    }


    /**
     *  断开连接
     * */
    public void btnDisConn() {
        // The port is closed only when slot id holds a connected manager, and closePort is given
        // that same index.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                showToast("成功断开连接");
                // RESULT_OK tells the caller that the connection was dropped.
                setResult(RESULT_OK);
                finish();
            }
            return;
        }
        showToast("请先连接打印机");
    }

    /**
     * 小票打印
     */
    public void btnReceiptPrint() {

        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            // The print is done on a pool thread rather than in the click handler.
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    // The demo receipt is sent only when the printer's current command set is ESC;
                    // otherwise a toast asks for the right command set.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        PrintUtils.printDemmo(context);
                    }
                    else
                        showToast("请选择正确的打印机指令");
                }
            });
            return;
        }
        showToast("请先连接打印机");
    }

    @Override
    public void onError(String msg, String tag) {

    }

    @Override
    public void onSuccess(Object object, String tag) {

    }
}
