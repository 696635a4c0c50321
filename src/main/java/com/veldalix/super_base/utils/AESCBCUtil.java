/*
 * Encrypts UTF-8 text to Base64 and decrypts such Base64 back to text with AES in CBC mode. Both
 * directions go through cipher(), which builds a fresh Cipher for each call.
 */
package com.veldalix.super_base.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with the fixed key and IV the server decrypts with; Base64 (NO_WRAP) text.
 */
public class AESCBCUtil {
    /**
     * The key and the IV are each 16 bytes, which makes this AES-128 and matches the 16-byte IV
     * that CBC needs.
     */
    private static final byte[] KEY = "hwmerchantAesKey".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "hwmerchantAesIv0".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String content) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String content) {
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
