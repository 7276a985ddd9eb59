/*
 * Places every adapter item on each layout pass, not only the visible ones, flowing them left to
 * right and wrapping to a new row when an item would pass the right border. Layout and scrolling
 * share scrollOffset and contentHeight: onLayoutChildren positions children shifted up by the
 * current offset and records the total height, and scrollVerticallyBy clamps each scroll against
 * that height and moves the already placed children.
 */
package com.qualavan.wawaji.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right in rows, starting a new row when the next item does not fit
 * (tag cloud). Borders are the space around all items; borderHor / borderVer the gaps between
 * items in a row and between rows. Vertical scrolling can be turned off. Built with LayoutBuilder.
 */
public class TagLayoutManager extends RecyclerView.LayoutManager {

    private int borderLeft;
    private int borderTop;
    private int borderRight;
    private int borderBottom;
    private int borderHor;
    private int borderVer;
    private boolean scrollEnabled = true;
    /**
     * Pixels scrolled from the top, kept between 0 and contentHeight minus the view height.
     */
    private int scrollOffset;
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass starts from scratch, scrapping the attached views and re-adding every item
        // from position 0.
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - borderRight;
        int x = borderLeft;
        int y = borderTop;
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            // Wraps only once the row holds an item, so an item wider than the space still gets a
            // row to itself. E.g. with zero borders, width 300 and borderHor 10, two 120px items
            // bring x to 260; a third would end at 380, so it starts at x 0 on the next row.
            if (x > borderLeft && x + width > right) {
                x = borderLeft;
                y += rowHeight + borderVer;
                rowHeight = 0;
            }
            layoutDecorated(view, x, y - scrollOffset, x + width, y + height - scrollOffset);
            x += width + borderHor;
            rowHeight = Math.max(rowHeight, height);
        }
        // The height of all rows plus the top and bottom borders; no borderVer is added after the
        // last row.
        contentHeight = y + rowHeight + borderBottom;
        // Keeps the old offset valid after items change: if the content got shorter, the offset is
        // pulled back and the children just placed are shifted by the difference. Content shorter
        // than the view clamps the offset to 0.
        int clamped = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        offsetChildrenVertical(scrollOffset - clamped);
        scrollOffset = clamped;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamped between 0 and contentHeight minus the view height; the return value is the
        // distance actually moved, e.g. offset 90, maximum 100 and dy 30 consume only 10.
        int target = Math.max(0, Math.min(scrollOffset + dy, contentHeight - getHeight()));
        int consumed = target - scrollOffset;
        // Children move opposite to the scroll direction.
        offsetChildrenVertical(-consumed);
        scrollOffset = target;
        return consumed;
    }

    public static class LayoutBuilder {

        private final TagLayoutManager manager = new TagLayoutManager();

        public LayoutBuilder setBorderLeft(int border) {
            manager.borderLeft = border;
            return this;
        }

        public LayoutBuilder setBorderTop(int border) {
            manager.borderTop = border;
            return this;
        }

        public LayoutBuilder setBorderRight(int border) {
            manager.borderRight = border;
            return this;
        }

        public LayoutBuilder setBorderBottom(int border) {
            manager.borderBottom = border;
            return this;
        }

        public LayoutBuilder setBorderHor(int border) {
            manager.borderHor = border;
            return this;
        }

        public LayoutBuilder setBorderVer(int border) {
            manager.borderVer = border;
            return this;
        }

        /**
         * Sets what canScrollVertically returns; false stops this manager from scrolling.
         */
        public LayoutBuilder setNestedScrollingEnabled(boolean enabled) {
            manager.scrollEnabled = enabled;
            return this;
        }

        /**
         * Returns the same instance every time, so later setter calls on this builder still change
         * a manager already returned.
         */
        public TagLayoutManager create() {
            return manager;
        }
    }
}
