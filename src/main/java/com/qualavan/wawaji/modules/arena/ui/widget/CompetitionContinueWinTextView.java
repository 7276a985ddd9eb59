/*
 * Draws text with a coloured outline by pairing the view with a hidden TextView copy that paints
 * the same text in stroke style. The copy is built with the same constructor arguments. Each
 * override keeps it in step with this view: layout params, text and measure specs, and bounds. The
 * copy is drawn first, then the normal text is painted on top of it.
 */
package com.qualavan.wawaji.modules.arena.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.DensityUtils;

@SuppressLint("AppCompatCustomView")
public class CompetitionContinueWinTextView extends TextView {

    // Copy of this view's text drawn with a stroked paint underneath, giving the text an outline
    private TextView strokeView = null;

    public CompetitionContinueWinTextView(Context context) {
        super(context);
        strokeView = new TextView(context);
        init();
    }

    public CompetitionContinueWinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeView = new TextView(context, attrs);
        init();
    }

    public CompetitionContinueWinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeView = new TextView(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sets a 2 dp stroke in a fixed red. Gravity is copied only here, so later setGravity calls on
     * this view do not reach the outline copy.
     */
    public void init() {
        TextPaint tp = strokeView.getPaint();
        tp.setStrokeWidth(DensityUtils.dp2px(2));
        tp.setStyle(Paint.Style.STROKE);
        strokeView.setTextColor(Color.parseColor("#db424d"));
        strokeView.setGravity(getGravity());
    }


    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        strokeView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The text is synced during measure because this class does not override setText. When the
        // copy's text differs, it is replaced and a redraw is posted.
        CharSequence curText = strokeView.getText();
        if (curText == null || !curText.equals(getText())) {
            strokeView.setText(getText());
            postInvalidate();
        }
        // The copy gets the same specs, so its text wraps at the same width as the visible text.
        strokeView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        strokeView.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is drawn before the fill, so the normal text covers the inner half of the
        // stroke and only the outer ring stays visible.
        strokeView.draw(canvas);
        super.onDraw(canvas);
    }


}
