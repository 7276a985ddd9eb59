/*
 * Image span that rewrites the line's font metrics from its drawable's height, so the image and
 * the surrounding text share a vertical middle. getSize reads the drawable's bounds through a
 * weakly held cache and adjusts the metrics. draw paints the drawable onto the canvas as it is.
 */
package app.danmaku;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import app.util.ScreenUtils;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {

    private int descentOffset = 0;
    /**
     * Extra line height used when the drawable is shorter than the text; it stays at 4 dp until a
     * taller drawable replaces it.
     */
    private int extraHeight = (int) ScreenUtils.dip2px(4);

    public CenteredImageSpan(final Drawable b) {

        this(b, 0);
    }

    public CenteredImageSpan(final Drawable b, final int verticalAlignment) {

        super(b, verticalAlignment);
    }

    /**
     * 缓存Drawable
     */
    private WeakReference<Drawable> cachedDrawableRef;

    /**
     * Loads the drawable on first use or after the weak reference is cleared, so repeated layout
     * passes don't call getDrawable each time.
     */
    private Drawable getCachedDrawable() {

        WeakReference<Drawable> wr = cachedDrawableRef;
        Drawable d = null;
        if (wr != null) d = wr.get();
        if (d == null) {
            d = getDrawable();
            cachedDrawableRef = new WeakReference<>(d);
        }
        return d;
    }

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fm) {

        final Rect rect = getCachedDrawable().getBounds();
        //按图片高度调整行的字体度量，让图片与文字居中对齐
        if (fm != null) {
            // Height is read from bounds.bottom, so it equals the real height only when the bounds
            // start at zero.
            final int drawableHeight = rect.bottom;
            final int originFontHeight = fm.descent - fm.ascent;
            final int surplusHeight = drawableHeight - originFontHeight;
            // Offsets change only for a drawable at least as tall as the text; otherwise the last
            // stored values are reused, which start as 0 and 4 dp.
            if (surplusHeight >= 0) {
                descentOffset = fm.descent;
                extraHeight = surplusHeight;
            }
            // Example: descent 10 and ascent -30 (text 40 tall) with a 60-tall drawable give
            // surplus 20, descent 20 and ascent -40, so the extra 20 pixels split evenly above and
            // below the text.
            final int descentValue = descentOffset + extraHeight / 2;
            fm.descent = descentValue;
            fm.bottom = descentValue;
            fm.ascent = -drawableHeight + descentValue;
            fm.top = fm.ascent;
        }
        // Span width is the drawable's right bound.
        return rect.right;
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {

        final Drawable b = getDrawable();
        b.draw(canvas);
    }

}
