/*
 * Lets a header at the top of a vertical layout scroll out of view before the content under it
 * moves. onMeasure derives maxY, the header height minus topOffset, and makes the layout taller by
 * that amount. onInterceptTouchEvent takes over vertical drags that should move the header, and
 * onTouchEvent turns them into scrollBy calls. scrollTo clamps each scroll to 0..maxY and reports
 * it to the listener. The scrollable view of the current container decides whether a downward drag
 * may bring the header back.
 */
package com.qualavan.wawaji.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import app.dialog.widget.WebViewHost;

/**
 * Vertical layout whose first child is a header that scrolls away before the content below it
 * (tabs and pager) scrolls. Dragging up first hides the header; dragging down shows it again once
 * the current page's scrollable view is back at its top. The layout is made taller by the header's
 * scroll range so the content fills the screen when the header is hidden. topOffset is the part
 * of the header that always stays visible.
 */
public class HeaderViewPager extends LinearLayout {

    private WebViewHost.WebViewHostListener scrollableContainer;
    private OnScrollListener onScrollListener;
    private int topOffset;
    /**
     * Recomputed on every measure pass; it stays 0 until the first pass, so the header cannot
     * scroll before layout.
     */
    private int maxY;
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * The last finger y that onTouchEvent turns into incremental deltas; it is set at intercept
     * time, so the first scroll step starts there and not at the touch-down point.
     */
    private float lastY;

    public HeaderViewPager(Context context) {
        this(context, null);
    }

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCurrentScrollableContainer(WebViewHost.WebViewHostListener container) {
        scrollableContainer = container;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        // maxY depends on topOffset, so a new measure pass is needed.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        if (header != null) {
            // An UNSPECIFIED height lets the header report its full natural height however tall
            // the layout is.
            measureChild(header, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // For example, a 600 px header with topOffset 150 gives maxY 450; a topOffset larger
            // than the header gives 0.
            maxY = Math.max(0, header.getMeasuredHeight() - topOffset);
        }
        // With the same numbers, a 1920 px height becomes exactly 2370, so once the header has
        // scrolled up 450 px the rest still fills 1920.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
    }

    private boolean isContentAtTop() {
        View view = scrollableContainer == null ? null : scrollableContainer.getScrollableView();
        // No container or no view counts as being at the top; canScrollVertically(-1) returning
        // false means the view cannot scroll further up.
        return view == null || !view.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // The drag must pass the touch slop and be more vertical than horizontal, so
                // sideways swipes stay with children such as the pager.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    lastY = ev.getY();
                    // dy < 0 is an upward drag, taken while the header is not fully hidden. dy > 0
                    // is a downward drag, taken only while part of the header is hidden and the
                    // content is at its top. Returning true sends the rest of the gesture to
                    // onTouchEvent.
                    return (dy < 0 && getScrollY() < maxY) || (dy > 0 && getScrollY() > 0 && isContentAtTop());
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // For example, with lastY 500 and the finger now at 470, scrollBy(0, 30) moves the
            // header 30 px up; scrollBy goes through scrollTo, so the clamp still applies.
            scrollBy(0, (int) (lastY - ev.getY()));
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        }
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        // For example, with maxY 450, y 500 becomes 450 and -20 becomes 0.
        int clamped = Math.max(0, Math.min(maxY, y));
        super.scrollTo(x, clamped);
        if (onScrollListener != null) {
            // Called on every scrollTo, even when the clamped value has not changed.
            onScrollListener.onScroll(clamped, maxY);
        }
    }

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }
}
