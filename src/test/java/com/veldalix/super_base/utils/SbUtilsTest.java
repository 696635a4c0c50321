package com.veldalix.super_base.utils;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SbUtilsTest {

    @Test
    public void aesRoundTrip() {
        String enc = AESCBCUtil.encrypt("13800001111");
        assertNotEquals("13800001111", enc);
        assertEquals("13800001111", AESCBCUtil.decrypt(enc));
        assertEquals(enc, AESCBCUtil.encrypt("13800001111"));
    }

    @Test
    public void monthBounds() {
        assertEquals("2024-02-01", DateUtils.getMonthStartDay("2024-02", DateUtils.YYYYMMDD));
        assertEquals("2024-02-29", DateUtils.getMonthEndDay("2024-02", DateUtils.YYYYMMDD));
        assertEquals("2023-12-01 00:00:00", DateUtils.getMonthStartDay("2023-12"));
        assertEquals("2023-12-31 23:59:59", DateUtils.getMonthEndDay("2023-12"));
        assertEquals("", DateUtils.getMonthEndDay("bad"));
    }

    @Test
    public void parseBadInput() {
        assertEquals(0, ParseUtils.parseInt(null));
        assertEquals(0, ParseUtils.parseInt("abc"));
        assertEquals(0.0, ParseUtils.parseDouble(""), 0);
        assertEquals(12.5, ParseUtils.parseDouble(" 12.5 "), 0);
    }
}
