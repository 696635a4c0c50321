package com.veldalix.super_base.permiss;

import android.Manifest;
import android.os.Build;

public class PermissGroup {
    /** Scanning and connecting Bluetooth printers (location is needed for scans before Android 12). */
    public static final String[] BLUETOOTHS = Build.VERSION.SDK_INT >= 31
            ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION}
            : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
}
