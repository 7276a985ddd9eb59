/*
 * Produces the MD5 digest of a string as 32 lowercase hex characters, and an empty string for null
 * or empty input.
 */
package app.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String md5(String src) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        MessageDigest messageDigest = null;
        StringBuilder sb = new StringBuilder();
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            byte[] byteManages = messageDigest.digest(src.getBytes());
            for (byte v : byteManages) {
                // v & 0xFF turns the signed byte into 0–255; single-digit results get a leading
                // zero, so byte 0x0A gives "0a", keeping two characters per byte.
                String hex = Integer.toHexString(v & 0xFF);
                if (hex.length() == 1) {
                    sb.append(0).append(hex);
                } else {
                    sb.append(hex);
                }
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
