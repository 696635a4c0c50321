package com.veldalix.superschool.hwmerchant.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 蓝牙 SPP 端口
 */
public class BluetoothPort extends PortManager {

    private static final String TAG = "BluetoothPort";
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final String macAddress;
    private BluetoothSocket socket;
    private InputStream inputStream;
    private OutputStream outputStream;

    public BluetoothPort(String macAddress) {
        this.macAddress = macAddress;
    }

    @Override
    public boolean openPort() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            return false;
        }
        try {
            adapter.cancelDiscovery();
            BluetoothDevice device = adapter.getRemoteDevice(macAddress);
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            return true;
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "open " + macAddress + " failed: " + e.getMessage());
            closePort();
            return false;
        }
    }

    @Override
    public boolean closePort() {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            if (socket != null) {
                socket.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            inputStream = null;
            outputStream = null;
            socket = null;
        }
    }

    @Override
    public void writeDataImmediately(byte[] data) throws IOException {
        if (outputStream == null) {
            throw new IOException("port closed");
        }
        outputStream.write(data);
        outputStream.flush();
    }

    @Override
    public int readData(byte[] buffer) throws IOException {
        InputStream in = inputStream;
        if (in == null) {
            return -1;
        }
        return in.read(buffer);
    }
}
