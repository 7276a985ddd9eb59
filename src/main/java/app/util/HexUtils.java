/*
 * Turns a byte array into lowercase hex, two characters per byte.
 */
package app.util;

/**
 * Hex text of raw bytes, for logging socket data.
 */
public class HexUtils {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift drops sign extension: byte -1 (0xff) yields "ff" and never a
            // negative index.
            sb.append(HEX[(b >> 4) & 0x0f]).append(HEX[b & 0x0f]);
        }
        return sb.toString();
    }
}
