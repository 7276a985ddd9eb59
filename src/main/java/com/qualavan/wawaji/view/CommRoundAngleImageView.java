/*
 * ImageView whose onDraw clips the canvas to a rounded rectangle rebuilt each frame from the
 * current size, so the clip follows resizes.
 */
package com.qualavan.wawaji.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView clipped to a rounded rectangle (corner radius 8dp unless set), optionally inset by a
 * space on every side.
 */
@SuppressLint("AppCompatCustomView")
public class CommRoundAngleImageView extends ImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;
    private float spaceSize;

    public CommRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CommRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default radius converted from dp to pixels; setRadiusAndSpaceSize takes pixels with no
        // conversion.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    public void setRadiusAndSpaceSize(int radius, float spaceSize) {
        this.radius = radius;
        this.spaceSize = spaceSize;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each side moves in by spaceSize, e.g. 100x100 with space 5 gives the rect from 5,5 to
        // 95,95.
        rect.set(spaceSize, spaceSize, getWidth() - spaceSize, getHeight() - spaceSize);
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        // Only the image content is clipped; the background is drawn before onDraw and keeps
        // square corners.
        super.onDraw(canvas);
        canvas.restore();
    }
}
