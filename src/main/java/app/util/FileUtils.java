/*
 * Saves images and recorded videos into a public DCIM folder. It can then ask the media scanner to
 * index a saved file so it appears in the gallery. getSaveVideoDirectory supplies the folder path
 * that callers join file names onto.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Files the app saves for sharing and for the album: share images and recorded game videos, all in
 * one folder under DCIM.
 */
public class FileUtils {

    /**
     * The save folder with a trailing separator, created if missing.
     */
    public static String getSaveVideoDirectory() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "wawaji");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Callers can append a bare file name to this path directly.
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * Writes the bitmap as a JPEG to filePath, replacing any file there; false if it fails.
     */
    public static boolean saveBitmapToSD(Bitmap bitmap, String filePath) {
        if (bitmap == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
            // Quality 100 is the highest JPEG setting. compress returns false when it cannot
            // write, and that becomes the result.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            LogUtils.e("wawaji-debug", "saveBitmapToSD " + e.toString());
            return false;
        } finally {
            AndroidUtils.closeObject(out);
        }
    }

    /**
     * The video already lies in the save folder; the media scanner is asked to add it to the album.
     */
    public static void saveVideoToAlbum(Context context, File file) {
        // The method returns without a broadcast when the context or file is null or the file is
        // absent, since the scanner would have nothing to add.
        if (context == null || file == null || !file.exists()) {
            return;
        }
        // The broadcast carries a file URI of the path. Delivery is asynchronous, so the file may
        // not be in the album yet when this returns.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
