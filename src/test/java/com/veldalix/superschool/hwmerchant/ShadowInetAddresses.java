package com.veldalix.superschool.hwmerchant;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric answers isNumericAddress by resolving the name, so "localhost" counts as an IP there and the OSS SDK
 * then sends a null Host header. As on a device, only IP literals are numeric.
 */
@Implements(value = InetAddresses.class, minSdk = 29)
public class ShadowInetAddresses {
    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":");
    }
}
