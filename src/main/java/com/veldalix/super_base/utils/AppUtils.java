/*
 * Stateless helpers that read the running app's package info, make short random ids and undo
 * Unicode escapes. Both version getters go through getPackageInfo. When the package is not found,
 * that lookup returns null and the getters fall back to 0 or an empty name.
 */
package com.veldalix.super_base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.UUID;

public class AppUtils {

    private static final char[] CHARS = "abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    /**
     * 8 characters from a random UUID: each 4 hex digits map to one of 62 letters and digits.
     */
    public static String generateShortUuid() {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // The eight 4-digit slices use all 32 hex digits, and each x lies in 0..65535. For
            // example, 00ff gives 255, and 255 % 62 = 7 picks 'h'.
            int x = Integer.parseInt(uuid.substring(i * 4, i * 4 + 4), 16);
            sb.append(CHARS[x % 62]);
        }
        return sb.toString();
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Turns "\\uXXXX" escapes (as servers write Chinese text) back into characters, for logs.
     */
    public static String unicodeToutf8(String text) {
        if (text == null) return null;
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 5 < text.length() && text.charAt(i + 1) == 'u') {
                try {
                    sb.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                    i += 6;
                    continue;
                } catch (NumberFormatException ignored) {
                }
            }
            // When the four characters are not hex, the parse fails and the backslash is copied as
            // plain text, then scanning continues at the next character.
            sb.append(c);
            i++;
        }
        return sb.toString();
    }
}
