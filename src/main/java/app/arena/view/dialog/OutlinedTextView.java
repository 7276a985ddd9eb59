/*
 * TextView with an outline. A second, unattached TextView built from the same attributes draws the
 * text as a 2dp coloured stroke. The normal text is then painted over it. This view forwards its
 * measure, layout, layout params and text to that copy, so both render the same glyphs in the same
 * place.
 */
package app.arena.view.dialog;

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

/**
 * @Description: 描边文字
 */
@SuppressLint("AppCompatCustomView")
public class OutlinedTextView extends TextView {
    /**
     * Never added to a parent; it is sized, placed and drawn only through this view's overrides.
     */
    private TextView outlineView = null;


    public OutlinedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Sharing the attributes keeps text size, font and padding equal to the fill text.
        outlineView = new TextView(context, attrs, defStyle);
        init();
    }

    public OutlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlineView = new TextView(context, attrs);
        init();
    }

    public OutlinedTextView(Context context) {
        super(context);
        outlineView = new TextView(context);
        init();
    }

    public void init() {
        TextPaint paint = outlineView.getPaint();
        // The stroke style turns glyphs into outlines. The 2dp width is converted to pixels.
        paint.setStrokeWidth(DensityUtils.dp2px(2));
        paint.setStyle(Paint.Style.STROKE);
        outlineView.setTextColor(Color.parseColor("#db424d"));
        // Gravity is copied once here; later gravity changes on this view are not mirrored.
        outlineView.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The outline is drawn first, so the fill covers the inner half of the stroke and only the
        // outer rim shows.
        outlineView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        outlineView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence outlineText = outlineView.getText();
        // Text is mirrored only during measure. A change copies it over and schedules a redraw so
        // the outline matches.
        if (outlineText == null || !outlineText.equals(getText())) {
            outlineView.setText(getText());
            postInvalidate();
        }
        // The same measure specs give the copy the same size as this view.
        outlineView.measure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineView.setLayoutParams(params);
    }
}
