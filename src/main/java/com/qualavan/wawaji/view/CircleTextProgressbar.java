/*
 * TextView that paints a ring countdown around its text and drives it with a self-reposting
 * Runnable on the view's handler. start posts the task; each run moves progress one step, reports
 * it, redraws and reposts after timeMillis / 100. stop and detaching remove the task. progress is
 * shared by the task, onDraw and resetProgress, and the type decides both the step direction and
 * the reset value.
 */
package com.qualavan.wawaji.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Round countdown: text in a filled circle with an outline, and a progress arc that runs in 100
 * steps over timeMillis, from full to empty (COUNT_BACK, the default) or from empty to full
 * (COUNT). The listener gets each step's progress (0..100) with its "what" id.
 */
@SuppressLint("AppCompatCustomView")
public class CircleTextProgressbar extends TextView {

    public enum ProgressType {
        COUNT,
        COUNT_BACK
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int outLineColor = Color.BLACK;
    private int outLineWidth = 2;
    private int inCircleColor = Color.TRANSPARENT;
    private int progressColor = Color.BLUE;
    private int progressLineWidth = 8;
    private ProgressType progressType = ProgressType.COUNT_BACK;
    private long timeMillis = 3000;
    private int progress = 100;
    private int listenerWhat;
    private CountdownProgressListener listener;

    /**
     * One step per run; when a step leaves 0..100 the value is clamped back and the task is not
     * reposted, which ends the countdown. For COUNT_BACK from 100, the listener sees 99 down to 0;
     * the next run reaches -1, clamps to 0 and stops.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            removeCallbacks(this);
            progress += progressType == ProgressType.COUNT ? 1 : -1;
            if (progress >= 0 && progress <= 100) {
                if (listener != null) {
                    listener.onProgress(listenerWhat, progress);
                }
                invalidate();
                // The delay uses integer division: 3000 ms gives 30 ms per step, and anything
                // under 100 ms gives 0.
                postDelayed(this, timeMillis / 100);
            } else {
                progress = Math.max(0, Math.min(100, progress));
            }
        }
    };

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setOutLineColor(int color) {
        outLineColor = color;
        invalidate();
    }

    public void setOutLineWidth(int width) {
        outLineWidth = width;
        invalidate();
    }

    public void setInCircleColor(int color) {
        inCircleColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setProgressLineWidth(int width) {
        progressLineWidth = width;
        invalidate();
    }

    /**
     * Resets progress to the new starting end but neither restarts nor stops a task already
     * running.
     */
    public void setProgressType(ProgressType type) {
        progressType = type;
        resetProgress();
        invalidate();
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
        invalidate();
    }

    public void setCountdownProgressListener(int what, CountdownProgressListener listener) {
        listenerWhat = what;
        this.listener = listener;
    }

    /** Continues from the current progress. */
    public void start() {
        // Removing first keeps a single pending task; if progress already sits at its end, the
        // first run steps past it and stops, so reStart is needed to run again.
        stop();
        post(progressTask);
    }

    /** Starts over from full (COUNT_BACK) or empty (COUNT). */
    public void reStart() {
        resetProgress();
        start();
    }

    public void stop() {
        removeCallbacks(progressTask);
    }

    private void resetProgress() {
        progress = progressType == ProgressType.COUNT ? 0 : 100;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        canvas.drawCircle(cx, cy, radius - outLineWidth, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outLineWidth);
        paint.setColor(outLineColor);
        // Radius reduced by half the outline width so the whole stroke fits in the view: in a
        // 100-pixel view with width 2, the stroke spans radii 48 to 50.
        canvas.drawCircle(cx, cy, radius - outLineWidth / 2f, paint);

        // Text is drawn after the circles and before the arc, so the fill lies under the text and
        // the arc over everything.
        super.onDraw(canvas);

        // The arc is inset by half its stroke so the stroke stays inside the view.
        float inset = progressLineWidth / 2f;
        arcRect.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
        paint.setStrokeWidth(progressLineWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(progressColor);
        // Sweep grows clockwise from the top: progress 75 gives 270 degrees.
        canvas.drawArc(arcRect, -90, 360 * progress / 100f, false, paint);
    }

    public interface CountdownProgressListener {
        void onProgress(int what, int progress);
    }
}
