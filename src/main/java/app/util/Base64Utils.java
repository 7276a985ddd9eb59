/*
 * Decodes a Base64 string, which may be wrapped in a data URI, and writes the raw bytes to a file.
 */
package app.util;

import android.util.Base64;

import java.io.FileOutputStream;

/**
 * Decodes Base64 data, such as the images a web page hands over, into files.
 */
public class Base64Utils {

    /**
     * Writes the decoded bytes to filePath; a "data:...;base64," prefix is skipped. False if it
     * fails.
     */
    public static boolean base64ToFile(String base64, String filePath) {
        if (base64 == null) {
            return false;
        }
        int comma = base64.indexOf(',');
        // A string is cut only when it starts with "data:" and has a comma after it; then only the
        // text after the first comma is decoded. Invalid Base64 makes decode throw, and the method
        // returns false.
        if (base64.startsWith("data:") && comma > 0) {
            base64 = base64.substring(comma + 1);
        }
        FileOutputStream out = null;
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            out = new FileOutputStream(filePath);
            out.write(bytes);
            return true;
        } catch (Exception e) {
            LogUtils.e("wawaji-debug", "base64ToFile " + e.toString());
            return false;
        } finally {
            AndroidUtils.closeObject(out);
        }
    }
}
