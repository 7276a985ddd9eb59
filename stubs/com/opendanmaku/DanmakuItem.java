// Small working replacement for OpenDanmaku (not served): only the members this app calls.
package com.opendanmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;

/** One line of white, shadowed text that moves left by speedFactor times 3 px per frame. */
public class DanmakuItem implements IDanmakuItem {

    private static final int BASE_SPEED = 3;

    private final String text;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int width;
    private final int height;
    private float currX;
    private int currY;
    private float speedFactor = 1f;

    public DanmakuItem(Context context, CharSequence text, int startX) {
        this.text = String.valueOf(text);
        paint.setColor(Color.WHITE);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        width = (int) Math.ceil(paint.measureText(this.text));
        height = metrics.descent - metrics.ascent + 4;
        currX = startX;
    }

    public void setSpeedFactor(float speedFactor) {
        this.speedFactor = speedFactor;
    }

    @Override
    public void doDraw(Canvas canvas) {
        canvas.drawText(text, currX, currY - paint.getFontMetricsInt().ascent + 2, paint);
        currX -= BASE_SPEED * speedFactor;
    }

    @Override
    public int getCurrX() {
        return (int) currX;
    }

    @Override
    public int getCurrY() {
        return currY;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public boolean isOut() {
        return currX + width < 0;
    }

    @Override
    public void setStartPosition(int x, int y) {
        currX = x;
        currY = y;
    }

    @Override
    public void release() {
    }
}
