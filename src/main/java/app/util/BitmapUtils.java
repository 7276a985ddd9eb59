/*
 * Bitmap helpers that decode an image file down to a size bound, read an image's pixel size
 * without decoding its pixels, scale, and clip to rounded corners. decodeBitmapFromFile gets the
 * dimensions through getBitmapInfo when none are passed, decodes with a power-of-two sample size,
 * then rescales to the exact target size. Failures give a null result rather than an exception.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.File;
import java.io.FileInputStream;

public class BitmapUtils {
    /**
     * A null bitmap is returned as null; otherwise a filtered scaled copy is made.
     */
    public static Bitmap createScaleBitmap(Bitmap tempBitmap, int dstWidth, int dstHeight) {
        if (tempBitmap != null) {
            return Bitmap.createScaledBitmap(tempBitmap, dstWidth, dstHeight, true);
        }
        return tempBitmap;
    }

    /**
     * Holds target and original dimensions; getBitmapInfo fills both pairs with the same decoded
     * bounds.
     */
    public static class BitmapInfo {
        public int width;
        public int height;
        public int originalWidth;
        public int originalHeight;

        public BitmapInfo(int w, int h, int ow, int oh) {
            width = w;
            height = h;
            originalWidth = ow;
            originalHeight = oh;
        }
    }

    public static Bitmap decodeBitmapFromFile(String path, BitmapInfo info, int maxWidth,
                                              int maxHeight) {
        if (info == null) {
            info = getBitmapInfo(path);
        }
        if (info == null) {
            LogUtils.e("wawaji-debug", "failed to reading size of image " + path);
            return null;
        }
        // The ratio below compares long side to long bound and short side to short bound and keeps
        // the larger, so the image fits in either orientation: 4000x3000 against 1080x1920 gives
        // max(4000/1920 ≈ 2.08, 3000/1080 ≈ 2.78) = 2.78.
        System.gc();
        // 首先计算需要缩小的倍率
        float ratio = Math.max(Math.max(info.originalHeight, info.originalWidth)
                / (float) Math.max(maxWidth, maxHeight),
                Math.min(info.originalHeight, info.originalWidth)
                        / (float) Math.min(maxWidth, maxHeight));
        // 然后按2的指数缩小
        float sampleSize = 1;
        float next;
        next = sampleSize * 2;
        // Doubles while the next power of two still fits in the ratio, so sampleSize ends as the
        // largest power of two not above it: ratio 2.78 gives 2, ratio 5 gives 4, and any ratio
        // below 2 leaves 1.
        while (next <= ratio) {
            sampleSize = next;
            next = sampleSize * 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inDither = true;
        options.inSampleSize = (int) sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        // The final size divides the original by the unrounded ratio: 4000x3000 / 2.78 is about
        // 1440x1080, scaled from the 2000x1500 sampled decode; a ratio below 1 enlarges the image.
        bitmap = createScaleBitmap(bitmap, (int) (info.originalWidth / ratio),
                (int) (info.originalHeight / ratio));
        if (bitmap != null) {
            LogUtils.e("wawaji-debug",
                    "actual size:" + info.originalWidth + " , " + info.originalHeight);
            LogUtils.e("wawaji-debug", "compress size:" + bitmap.getWidth() + " , " + bitmap.getHeight());
        }
        return bitmap;
    }

    public static BitmapInfo getBitmapInfo(String uri) {
        FileInputStream in = null;
        try {
            File file = new File(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels; only an
            // exception, such as a missing file, leads to the null return.
            options.inJustDecodeBounds = true;
            in = new FileInputStream(file);
            BitmapFactory.decodeStream(in, null, options);
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inDither = true;
            return new BitmapInfo(options.outWidth, options.outHeight, options.outWidth,
                    options.outHeight);
        } catch (Exception e) {
            LogUtils.e("wawaji-debug", "error reading size of image " + uri + " " + e.toString());
        } finally {
            // The stream is closed in every case, and a failing close is ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
        if (bitmap == null) {
            return null;
        }
        Bitmap output = null;
        try {
            Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(rounded);

            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(rect);

            // The rounded rect is drawn first as a mask; SRC_IN then keeps source pixels only
            // inside it, so the corners outside the radius stay transparent.
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
            output = rounded;

        } catch (OutOfMemoryError e) {
            System.gc();
        }

        return output;
    }
}
