/*
 * Turns a ViewPager's adapter titles into a row of TextViews inside a horizontally scrolling
 * LinearLayout, and draws the indicator line and badges itself after the children. setViewPager
 * must come first: it hooks pageListener to the pager and builds the tabs, and setCurrentItem
 * needs the pager it stores. From then on, scroll events update currentPosition and positionOffset
 * so dispatchDraw slides the line between two tabs, and a page selection recolours the tabs and
 * scrolls the row to centre the chosen tab. Every event is also sent on to the optional delegate
 * listener, and each measure pass resizes the tabs according to the chosen IndicatorMode.
 */
package com.qualavan.wawaji.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Scrollable row of tab titles for a ViewPager, with a line under the current tab that follows
 * the paging. Optionally shows a count badge on tabs (setDotAttrs, setCounts).
 */
public class TabPageIndicator extends HorizontalScrollView {

    public enum IndicatorMode {
        /** all tabs as wide as the widest one, stretched to fill the row when they fit */
        MODE_NOWEIGHT_EXPAND_SAME,
        /** tabs as wide as their titles, the spare width shared out when they fit */
        MODE_NOWEIGHT_EXPAND_NOSAME
    }

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Maps tab index to badge count; indices never set read as 0 and so show no badge.
     */
    private final SparseIntArray counts = new SparseIntArray();
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener delegateListener;
    private IndicatorMode indicatorMode = IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME;
    private int indicatorColor = Color.BLACK;
    private int textColor = Color.GRAY;
    private int textColorSelected = Color.BLACK;
    /**
     * In pixels; the constructor starts it at 15sp converted with the screen's metrics.
     */
    private int textSize;
    /**
     * Picks the highlighted tab and changes only on page selection, while currentPosition and
     * positionOffset follow the live scroll so the line can sit between tabs mid-swipe.
     */
    private int selectedPosition;
    private int currentPosition;
    private float positionOffset;
    private boolean showDot;
    /**
     * Pixels from the tab's left edge to the badge centre.
     */
    private int dotOffset;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            currentPosition = position;
            positionOffset = offset;
            // Redraws on every scroll frame so the line tracks the finger; tab colours wait until
            // a page is actually selected.
            invalidate();
            if (delegateListener != null) {
                delegateListener.onPageScrolled(position, offset, offsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            updateTabStyles();
            scrollToTab(position);
            if (delegateListener != null) {
                delegateListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (delegateListener != null) {
                delegateListener.onPageScrollStateChanged(state);
            }
        }
    };

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the tab row to at least this view's width when its tabs are narrower.
        setFillViewport(true);
        setWillNotDraw(false);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setViewPager(ViewPager pager) {
        // Detaches from any earlier pager first, so a second call does not leave the old pager
        // driving this indicator.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(pageListener);
        selectedPosition = viewPager.getCurrentItem();
        currentPosition = selectedPosition;
        positionOffset = 0;
        // Badge counts are keyed by position, so they are dropped whenever the tabs are rebuilt
        // for a new pager.
        counts.clear();
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter yields no tabs, and dispatchDraw then draws nothing.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(dp(12), 0, dp(12), 0);
            // Each tab captures its own index; the tap selects that page, and the resulting
            // onPageSelected restyles and scrolls.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Styles the new tabs directly, because attaching does not fire onPageSelected for the
        // pager's current item.
        updateTabStyles();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegateListener = listener;
    }

    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }

    public void setIndicatorMode(IndicatorMode mode) {
        indicatorMode = mode;
        // Only a remeasure is needed, since onMeasure reads the mode when it sets each tab's
        // width.
        requestLayout();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTabStyles();
    }

    public void setTextColorSelected(int color) {
        textColorSelected = color;
        updateTabStyles();
    }

    /** Size in pixels. */
    public void setTextSize(int size) {
        textSize = size;
        updateTabStyles();
    }

    /** Count badges on or off; offset is the badge's distance from the tab's left edge. */
    public void setDotAttrs(boolean showDot, int offset) {
        this.showDot = showDot;
        dotOffset = offset;
        invalidate();
    }

    /** Badge count of one tab; 0 hides its badge. */
    public void setCounts(int position, int count) {
        // A position with no tab is stored but never drawn, because dispatchDraw walks only
        // existing tabs.
        counts.put(position, count);
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // COMPLEX_UNIT_PX because textSize is already in pixels; the sp unit would scale it a
            // second time.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == selectedPosition ? textColorSelected : textColor);
        }
        // Size and colour changes can alter tab widths, so layout is requested as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    private void scrollToTab(int position) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab: a 100px tab at left 500 in a 400px view scrolls to 500 - 150 = 350;
            // smoothScrollTo keeps the target within the scrollable range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Space for the tabs is the spec size minus this view's horizontal padding; if that is 0,
        // the tab widths stay as they were.
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = tabsContainer.getChildCount();
        if (count > 0 && available > 0) {
            int[] widths = new int[count];
            int sum = 0;
            int max = 0;
            for (int i = 0; i < count; i++) {
                View tab = tabsContainer.getChildAt(i);
                // Measured with an unspecified width so each width is the title's natural width
                // plus 12dp padding per side, whatever width an earlier pass set.
                tab.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                widths[i] = tab.getMeasuredWidth();
                sum += widths[i];
                max = Math.max(max, widths[i]);
            }
            for (int i = 0; i < count; i++) {
                ViewGroup.LayoutParams params = tabsContainer.getChildAt(i).getLayoutParams();
                if (indicatorMode == IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME) {
                    // Every tab gets the widest tab's width or an equal share, whichever is
                    // larger: tabs of 80, 120 and 100px in 600px each become max(120, 200) = 200;
                    // when shares are narrower than the widest tab the row overflows and scrolls.
                    params.width = Math.max(max, available / count);
                } else {
                    // Spare width is split evenly: tabs of 80, 120 and 100px in 600px leave 300,
                    // so each grows by 100 to 180, 220 and 200; if the titles already fill the
                    // width they keep their natural sizes and the row scrolls. Integer division
                    // can leave a few pixels unused.
                    params.width = sum < available ? widths[i] + (available - sum) / count : widths[i];
                }
            }
        }
        // Runs after the widths are written, so the container lays the tabs out with the new
        // values.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first so the line and badges paint on top of the tab text.
        super.dispatchDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        // Tab coordinates are relative to the container, so its left is added to get this view's
        // canvas coordinates.
        int base = tabsContainer.getLeft();
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (next != null && positionOffset > 0) {
            // Interpolates toward the next tab: at offset 0.25, moving from a tab at 0-100 to one
            // at 100-260, the line spans 25 to 140.
            left += (next.getLeft() - left) * positionOffset;
            right += (next.getRight() - right) * positionOffset;
        }
        paint.setColor(indicatorColor);
        // A 2dp-high bar along the bottom edge.
        canvas.drawRect(base + left, getHeight() - dp(2), base + right, getHeight(), paint);

        if (!showDot) {
            return;
        }
        // The 8dp radius also serves as the badge text size.
        float radius = dp(8);
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            int value = counts.get(i);
            if (value <= 0) {
                continue;
            }
            View child = tabsContainer.getChildAt(i);
            // The centre sits dotOffset from the tab's left edge but no more than the tab width
            // minus one radius, so a large offset still keeps the centre inside the tab.
            float cx = base + child.getLeft() + Math.min(dotOffset, child.getWidth() - radius);
            float cy = radius + dp(2);
            paint.setColor(Color.RED);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(radius);
            paint.setTextAlign(Paint.Align.CENTER);
            // Counts over 99 show as 99+; shifting the baseline by half of ascent plus descent
            // centres the text vertically on cy.
            canvas.drawText(value > 99 ? "99+" : String.valueOf(value), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
