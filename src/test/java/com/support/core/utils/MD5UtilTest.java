package com.support.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MD5UtilTest {

    @Test
    public void knownDigests() {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Util.MD5(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.MD5("abc"));
    }

    @Test
    public void requestSignatureIs32LowerHex() {
        String sig = MD5Util.MD5("a1b2c3d4" + "YOUR_SIGN_SALT" + 1700000000L);
        assertTrue(sig.matches("[0-9a-f]{32}"));
        assertEquals(sig, MD5Util.MD5("a1b2c3d4YOUR_SIGN_SALT1700000000"));
    }
}
