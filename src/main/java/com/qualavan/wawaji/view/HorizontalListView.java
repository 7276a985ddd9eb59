/*
 * AdapterView that turns every adapter item into a child laid out left to right, and moves through
 * them with scrollTo. rebuild creates the children whenever the adapter is set or reports a
 * change; onMeasure and onLayout size and place them. onTouchEvent either drags the scroll offset
 * within maxScroll or, for a tap, finds the child under the finger. Because onInterceptTouchEvent
 * takes every gesture, children never handle touches themselves, and item clicks come only through
 * performItemClick.
 */
package com.qualavan.wawaji.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list laid out in one row that scrolls sideways by dragging; a tap on an item goes to the
 * OnItemClickListener. Meant for short lists: every item view is created (no recycling).
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    /**
     * Any change or invalidation rebuilds every child and scrolls back to the start.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered so its changes stop rebuilding this list.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    private void rebuild() {
        removeAllViewsInLayout();
        scrollTo(0, 0);
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // A null convertView means a new view each time; nothing is reused.
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                // addViewInLayout avoids a layout request per child; one requestLayout follows the
                // loop.
                addViewInLayout(child, -1, params, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        // Selection is not supported: there is no selected view, and setSelection does nothing.
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            // Children keep their natural width and get exactly the inner height: 200 tall with 10
            // padding top and bottom gives 180.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are placed end to end: widths 100 and 150 with left padding 10 start at 10
            // and 110.
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    /**
     * Widest scroll offset: three 150-wide children, no padding, in a 360-wide view give 450 - 360
     * = 90; never negative.
     */
    private int maxScroll() {
        int contentWidth = getPaddingLeft() + getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            contentWidth += getChildAt(i).getWidth();
        }
        return Math.max(0, contentWidth - getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                lastX = downX;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging starts only past the touch slop from the down point; the parent is then
                // asked not to intercept, so an enclosing scroller cannot take the gesture.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Scroll moves opposite to the finger by its last step and is clamped to
                    // 0..maxScroll.
                    int target = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(maxScroll(), target)), 0);
                }
                // Updated on every move, also before the drag starts, so the drag begins without a
                // jump.
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // Adds the scroll offset to turn the touch into content coordinates before
                    // testing each child's horizontal span; a tap past the last child hits
                    // nothing.
                    float x = ev.getX() + getScrollX();
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (x >= child.getLeft() && x < child.getRight()) {
                            performItemClick(child, i, adapter.getItemId(i));
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming here; a cancel leaves dragging as is
        // until the next down resets it.
        return true;
    }
}
