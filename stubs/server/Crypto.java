// Replacement for the maker's HTTP servers: request signature (MD5) and the AES login fields (AESCBCUtil's constants).
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {
    static final byte[] AES_KEY = "hwmerchantAesKey".getBytes(StandardCharsets.UTF_8);
    static final byte[] AES_IV = "hwmerchantAesIv0".getBytes(StandardCharsets.UTF_8);

    /** Lowercase hex MD5 of the UTF-8 bytes. */
    public static String md5(String s) {
        return hex(digest("MD5", s.getBytes(StandardCharsets.UTF_8)));
    }

    public static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    public static byte[] digest(String alg, byte[] data) {
        try {
            return MessageDigest.getInstance(alg).digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher aes(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(AES_IV));
        return c;
    }

    /** Base64 AES/CBC/PKCS5Padding text → plain text; null when it does not decrypt. */
    public static String aesDecrypt(String b64) {
        if (b64 == null) return null;
        try {
            return new String(aes(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(b64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
