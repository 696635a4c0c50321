/*
 * Talks to a USB printer over bulk endpoints. openPort asks for permission if needed, picks the
 * first interface that has a bulk OUT endpoint, opens the device and claims that interface. Writes
 * send the whole array in one bulk transfer. Reads poll the IN endpoint briefly and map "nothing
 * arrived" to 0, so -1 means only that the port is closed.
 */
package com.veldalix.superschool.hwmerchant.print;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;

import java.io.IOException;

/**
 * USB 端口(批量传输); 无权限时先申请权限, 本次打开失败
 */
public class UsbPort extends PortManager {

    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    private static final int TIMEOUT = 3000;

    private final Context context;
    private final UsbDevice device;
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint endpointOut;
    private UsbEndpoint endpointIn;

    public UsbPort(Context context, UsbDevice device) {
        this.context = context;
        this.device = device;
    }

    @Override
    public boolean openPort() {
        if (context == null || device == null) {
            return false;
        }
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null) {
            return false;
        }
        if (!manager.hasPermission(device)) {
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is set
            // there.
            int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : 0;
            // The permission request is asynchronous and its answer arrives as a broadcast with
            // ACTION_USB_PERMISSION. The caller has to call openPort again after permission is
            // granted.
            manager.requestPermission(device, PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), flags));
            return false;
        }
        // The search stops at the first interface with a bulk OUT endpoint, and the IN endpoint
        // may stay null. Because endpointOut is kept across calls, a later reopen skips this
        // search and reuses the earlier choice.
        for (int i = 0; i < device.getInterfaceCount() && endpointOut == null; i++) {
            UsbInterface intf = device.getInterface(i);
            UsbEndpoint out = null, in = null;
            for (int j = 0; j < intf.getEndpointCount(); j++) {
                UsbEndpoint ep = intf.getEndpoint(j);
                if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    if (ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                        out = ep;
                    } else {
                        in = ep;
                    }
                }
            }
            if (out != null) {
                usbInterface = intf;
                endpointOut = out;
                endpointIn = in;
            }
        }
        if (endpointOut == null) {
            return false;
        }
        connection = manager.openDevice(device);
        // Passing true to claimInterface lets Android detach a kernel driver holding the
        // interface. On failure, closePort releases whatever was opened.
        if (connection == null || !connection.claimInterface(usbInterface, true)) {
            closePort();
            return false;
        }
        return true;
    }

    @Override
    public boolean closePort() {
        // Calling this again does nothing and it always returns true. The chosen endpoints are
        // kept for the next openPort.
        if (connection != null) {
            if (usbInterface != null) {
                connection.releaseInterface(usbInterface);
            }
            connection.close();
            connection = null;
        }
        return true;
    }

    @Override
    public void writeDataImmediately(byte[] data) throws IOException {
        // The field is read once so that a concurrent closePort cannot null it between the check
        // and the transfer.
        UsbDeviceConnection conn = connection;
        if (conn == null) {
            throw new IOException("port closed");
        }
        // bulkTransfer returns a negative value on error or on timeout after 3000 ms.
        if (conn.bulkTransfer(endpointOut, data, data.length, TIMEOUT) < 0) {
            throw new IOException("usb write failed");
        }
    }

    @Override
    public int readData(byte[] buffer) throws IOException {
        UsbDeviceConnection conn = connection;
        if (conn == null) {
            return -1;
        }
        if (endpointIn == null) {
            return 0;
        }
        // The read waits at most 200 ms. A negative result, such as a timeout, is reported as 0,
        // meaning no data.
        int n = conn.bulkTransfer(endpointIn, buffer, buffer.length, 200);
        return Math.max(n, 0);
    }
}
