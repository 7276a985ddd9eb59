// Small working replacement for OpenDanmaku (not served): only the members this app calls.
package com.opendanmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Queues items and, once show() has been called, lets each enter from the right edge in the
 * first free lane (a lane is free when no item in it is still entering), drawing and moving
 * them every frame until they have left on the left.
 */
public class DanmakuView extends View {

    private static final long FRAME_MS = 16;

    private final LinkedList<IDanmakuItem> waiting = new LinkedList<IDanmakuItem>();
    private final List<IDanmakuItem> running = new ArrayList<IDanmakuItem>();
    private boolean showing;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addItem(IDanmakuItem item) {
        waiting.add(item);
        if (showing) {
            invalidate();
        }
    }

    public void show() {
        showing = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showing) {
            return;
        }
        while (!waiting.isEmpty()) {
            IDanmakuItem item = waiting.peek();
            int lane = freeLane(item.getHeight());
            if (lane < 0) {
                break;
            }
            waiting.poll();
            item.setStartPosition(getWidth(), lane * item.getHeight());
            running.add(item);
        }
        for (Iterator<IDanmakuItem> it = running.iterator(); it.hasNext(); ) {
            IDanmakuItem item = it.next();
            item.doDraw(canvas);
            if (item.isOut()) {
                item.release();
                it.remove();
            }
        }
        if (!running.isEmpty() || !waiting.isEmpty()) {
            postInvalidateDelayed(FRAME_MS);
        }
    }

    private int freeLane(int laneHeight) {
        int lanes = laneHeight > 0 ? Math.max(1, getHeight() / laneHeight) : 1;
        for (int lane = 0; lane < lanes; lane++) {
            int top = lane * laneHeight;
            boolean free = true;
            for (IDanmakuItem item : running) {
                boolean overlaps = item.getCurrY() < top + laneHeight && item.getCurrY() + item.getHeight() > top;
                if (overlaps && item.getCurrX() + item.getWidth() > getWidth()) {
                    free = false;
                    break;
                }
            }
            if (free) {
                return lane;
            }
        }
        return -1;
    }
}
