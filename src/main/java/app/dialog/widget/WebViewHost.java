/*
 * Only holds a nested listener interface; WebFragment implements it by returning its web view.
 */
package app.dialog.widget;

import android.view.View;

/**
 * Pages shown under a collapsing header (HeaderViewPager) tell the header which of their views
 * scrolls, so the header collapses first and then hands the scroll on.
 */
public interface WebViewHost {

    interface WebViewHostListener {
        View getScrollableView();
    }
}
