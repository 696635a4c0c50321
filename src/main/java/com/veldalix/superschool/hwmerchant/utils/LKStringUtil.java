/*
 * Checks phone and ID card numbers against precompiled patterns. Null or empty input is false, and
 * matching runs on the trimmed string, so an 11-digit number starting with 13 still passes when it
 * has spaces around it.
 */
package com.veldalix.superschool.hwmerchant.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

// 字符串校验: 手机号, 身份证号
public class LKStringUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[0-9Xx])$");

    /**
     * 大陆手机号: 11 位, 1 开头, 第二位 3-9
     */
    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * 身份证号: 15 位数字, 或 17 位数字加校验位(数字或 X)
     */
    public static boolean isIdCardNum(String idCard) {
        return !TextUtils.isEmpty(idCard) && ID_CARD.matcher(idCard.trim()).matches();
    }
}
