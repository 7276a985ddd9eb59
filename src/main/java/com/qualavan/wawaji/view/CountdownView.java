/*
 * ImageView that draws its picture first and then a ring over it: a translucent full circle as the
 * track and a colored arc from the top for the remaining share.
 */
package com.qualavan.wawaji.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The catch button: the claw picture inside a ring that shows the share of play time left
 * (setPercentage, 1 = full ring).
 */
@SuppressLint("AppCompatCustomView")
public class CountdownView extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float percentage = 1f;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 4 dp stroke; the round cap gives the arc rounded ends.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setmCrawlerImg(int resId) {
        setImageResource(resId);
    }

    public void setPercentage(float percentage) {
        // Clamped to 0..1, so 1.3 draws a full ring and -0.2 none.
        this.percentage = Math.max(0f, Math.min(1f, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so the ring stays within the view bounds.
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(0x33000000);
        canvas.drawOval(rect, paint);
        paint.setColor(Color.parseColor("#FFC107"));
        // Sweep is 360 times the share, e.g. 0.25 draws 90 degrees clockwise from the top.
        canvas.drawArc(rect, -90, 360 * percentage, false, paint);
    }
}
