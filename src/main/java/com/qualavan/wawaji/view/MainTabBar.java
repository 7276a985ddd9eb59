package com.qualavan.wawaji.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One item of the main screen's tab bar: an icon on a round badge with the title below it.
 * MainActivity marks the selected tab by a white bar with the title hidden.
 */
public class MainTabBar extends LinearLayout {

    private final ImageView iconView;
    private final TextView titleView;
    /**
     * Shared with iconView as its background; it starts transparent, so no badge shows until
     * setBackGroundRes gives it a colour.
     */
    private final GradientDrawable iconBackground = new GradientDrawable();

    public MainTabBar(Context context) {
        this(context, null);
    }

    public MainTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        iconBackground.setShape(GradientDrawable.OVAL);
        iconBackground.setColor(Color.TRANSPARENT);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // 4dp of padding inside the 32dp box leaves at most 24dp for the image, e.g. at density 4
        // the box is 128px with 16px per side, leaving 96px.
        int padding = (int) (4 * density);
        iconView.setPadding(padding, padding, padding, padding);
        iconView.setBackgroundDrawable(iconBackground);
        addView(iconView, new LayoutParams((int) (32 * density), (int) (32 * density)));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine();
        addView(titleView);
    }

    public void setIconImageSrc(int resId) {
        iconView.setImageResource(resId);
    }

    public void setBarTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Takes a View visibility constant; GONE also drops the title's height, so the centred layout
     * leaves the icon alone in the middle.
     */
    public void setBarTitleVisible(int visibility) {
        titleView.setVisibility(visibility);
    }

    /** Colour resources of the bar's background and of the round badge behind the icon. */
    public void setBackGroundRes(int backgroundColorRes, int iconBackgroundColorRes) {
        setBackgroundColor(getResources().getColor(backgroundColorRes));
        iconBackground.setColor(getResources().getColor(iconBackgroundColorRes));
        // The drawable's colour is changed in place, so the icon view is asked to redraw to show
        // the new badge colour.
        iconView.invalidate();
    }
}
