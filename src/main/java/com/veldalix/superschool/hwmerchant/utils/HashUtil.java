/*
 * Computes an MD5 digest by streaming a file through MessageDigest in fixed-size chunks and then
 * hex-encoding the 16 result bytes into lowercase characters. Read errors and a missing algorithm
 * are both caught, logged and turned into a null result, and the stream is closed on every path.
 */
package com.veldalix.superschool.hwmerchant.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// 文件摘要, 用作上传文件的 key
public class HashUtil {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * 文件内容的 MD5, 32 位小写十六进制; 读取失败返回 null
     */
    public static String getMD5String(File file) {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reading in 8 KB chunks keeps memory use flat however large the file is.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return toHex(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask removes sign extension. For example, byte 0xAB (-85) shifted right by 4
            // gives -6, and -6 & 0x0f is 10, which is 'a'. The low nibble 0xB gives 'b'.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
