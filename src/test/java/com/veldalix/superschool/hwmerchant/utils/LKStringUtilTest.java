package com.veldalix.superschool.hwmerchant.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LKStringUtilTest {

    @Test
    public void phoneNumber() {
        assertTrue(LKStringUtil.isPhoneNumber("13812345678"));
        assertTrue(LKStringUtil.isPhoneNumber("19912345678"));
        assertFalse(LKStringUtil.isPhoneNumber("12812345678"));
        assertFalse(LKStringUtil.isPhoneNumber("1381234567"));
        assertFalse(LKStringUtil.isPhoneNumber("138123456789"));
        assertFalse(LKStringUtil.isPhoneNumber("1381234567a"));
        assertFalse(LKStringUtil.isPhoneNumber(""));
        assertFalse(LKStringUtil.isPhoneNumber(null));
    }

    @Test
    public void idCardNumber() {
        assertTrue(LKStringUtil.isIdCardNum("11010519491231002X"));
        assertTrue(LKStringUtil.isIdCardNum("110105194912310021"));
        assertTrue(LKStringUtil.isIdCardNum("110105491231002"));
        assertFalse(LKStringUtil.isIdCardNum("11010519491231002Y"));
        assertFalse(LKStringUtil.isIdCardNum("1101051949123100"));
        assertFalse(LKStringUtil.isIdCardNum(""));
        assertFalse(LKStringUtil.isIdCardNum(null));
    }
}
