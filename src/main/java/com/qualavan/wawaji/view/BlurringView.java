/*
 * Custom view whose onDraw renders another view into a small reusable bitmap. It then paints that
 * bitmap enlarged and offset so it sits exactly over the other view's position in the window.
 * Nothing tracks the blurred view; every frame redraws it from scratch.
 */
package com.qualavan.wawaji.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a blurred copy of another view (setBlurredView) over the area where this view lies. The
 * blur comes from drawing that view into a bitmap a tenth of its size and scaling it back up with
 * filtering. Call invalidate() when the blurred view changes.
 */
public class BlurringView extends View {

    private static final int DOWNSAMPLE = 10;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] blurredLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private View blurredView;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;

    public BlurringView(Context context) {
        this(context, null);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View view) {
        blurredView = view;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing until the blurred view has been laid out, since a bitmap needs positive
        // dimensions.
        if (blurredView == null || blurredView.getWidth() == 0 || blurredView.getHeight() == 0) {
            return;
        }
        // For example, a 1080x300 view gives a 108x30 bitmap; Math.max keeps at least 1 pixel for
        // views under 10 pixels.
        int width = Math.max(1, blurredView.getWidth() / DOWNSAMPLE);
        int height = Math.max(1, blurredView.getHeight() / DOWNSAMPLE);
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
        }
        // Cleared every frame because the bitmap is reused and would otherwise keep the previous
        // frame where the view is transparent.
        bitmap.eraseColor(Color.TRANSPARENT);
        bitmapCanvas.save();
        bitmapCanvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        bitmapCanvas.translate(-blurredView.getScrollX(), -blurredView.getScrollY());
        blurredView.draw(bitmapCanvas);
        bitmapCanvas.restore();

        blurredView.getLocationInWindow(blurredLocation);
        getLocationInWindow(ownLocation);
        canvas.save();
        // The difference of window positions lines the copy up with the original even when this
        // view is placed elsewhere.
        canvas.translate(blurredLocation[0] - ownLocation[0], blurredLocation[1] - ownLocation[1]);
        // Scale factor back to full size, e.g. 1080 / 108 = 10; the paint's bitmap filtering
        // smooths the enlarged pixels into the blur.
        canvas.scale((float) blurredView.getWidth() / width, (float) blurredView.getHeight() / height);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }
}
