/*
 * Packs an int into four bytes and back, most significant byte first.
 */
package app.util;

/**
 * Big-endian (network order) conversion between an int and 4 bytes.
 */
public class ByteUtils {

    /**
     * Reads the int from bytes[0..3].
     */
    public static int byteArrayToInt(byte[] bytes) {
        // The & 0xff stops sign extension: byte 0x80 would otherwise widen to 0xFFFFFF80 and wipe
        // the higher bytes.
        return ((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16)
                | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
    }

    /**
     * Writes value into bytes[offset..offset + 3].
     */
    public static void intToByteArray(int value, byte[] bytes, int offset) {
        // For 0x01020304 the bytes become 01 02 03 04.
        bytes[offset] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }
}
