// Small working replacement for SmartRefreshLayout 1.0.x (not served): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Vertical layout holding an optional header and the content. The header is a child implementing
 * RefreshHeader, or else the first of two or more children (1.0.x order: header, content); it is
 * shown only while refreshing. The content is the first other child. A refresh starts with
 * autoRefresh() or a pull down while the content is at its top; a load-more starts with
 * autoLoadmore(), a pull up at the bottom, or scrolling the content to its end.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private View header;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableLoadmoreWhenContentNotFull;
    private boolean loadmoreFinished;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    private final int triggerDistance;
    private float downX;
    private float downY;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener = () -> {
        if (content != null && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            autoLoadmore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The library moves the content with the finger and slides the header in during a pull;
        // here nothing moves, and a refresh or load-more starts only when the finger lifts more
        // than this 64 dp away from where it went down.
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader) {
                header = getChildAt(i);
            }
        }
        if (header == null && getChildCount() > 1) {
            header = getChildAt(0);
        }
        if (header != null && indexOfChild(header) != 0) {
            removeView(header);
            addView(header, 0);
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                content = getChildAt(i);
                break;
            }
        }
        if (header != null) {
            // The header is only hidden here and shown during a refresh, with no animation; the
            // library instead reveals it as the content is dragged down and animates it back when
            // the refresh ends.
            header.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    // ---- touch: a vertical pull past the trigger distance starts a refresh or a load-more ----

    private boolean canPull(float dy) {
        if (content == null) {
            return false;
        }
        if (dy > 0) {
            return enableRefresh && refreshListener != null && !refreshing && !content.canScrollVertically(-1);
        }
        return canLoadmore() && !content.canScrollVertically(1)
                && (enableLoadmoreWhenContentNotFull || content.canScrollVertically(-1));
    }

    private boolean canLoadmore() {
        return enableLoadmore && !loadmoreFinished && loadmoreListener != null && !loading && !refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        boolean handled = super.dispatchTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (Math.abs(dy) > triggerDistance && Math.abs(dy) > Math.abs(ev.getX() - downX) && canPull(dy)) {
                if (dy > 0) {
                    autoRefresh();
                } else {
                    autoLoadmore();
                }
            }
        }
        return handled;
    }

    /** Takes a vertical pull at the content's edge away from the children, so it is not also a click. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE) {
            return false;
        }
        float dy = ev.getY() - downY;
        return Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX) && canPull(dy);
    }

    /** Keeps receiving the gesture when no child takes it. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }

    // ---- RefreshLayout ----

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || refreshListener == null) {
            return false;
        }
        refreshing = true;
        if (header != null) {
            header.setVisibility(VISIBLE);
            if (header instanceof RefreshHeader) {
                ((RefreshHeader) header).onRefreshStart(this);
            }
        }
        refreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadmore() {
        if (!canLoadmore()) {
            return false;
        }
        loading = true;
        loadmoreListener.onLoadmore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> finishRefresh(true), delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (refreshing) {
            refreshing = false;
            if (header != null) {
                header.setVisibility(GONE);
                if (header instanceof RefreshHeader) {
                    ((RefreshHeader) header).onRefreshFinish(this, success);
                }
            }
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        // No footer exists here, so this only clears the loading flag; the library also animates
        // its footer back out of view.
        loading = false;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmoreWhenContentNotFull(boolean enable) {
        enableLoadmoreWhenContentNotFull = enable;
        return this;
    }

    /** Accepted for compatibility; touch handling is the same either way. */
    @Override
    public SmartRefreshLayout setEnableNestedScroll(boolean enable) {
        return this;
    }

    @Override
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        if (finished) {
            loading = false;
        }
        return this;
    }
}
