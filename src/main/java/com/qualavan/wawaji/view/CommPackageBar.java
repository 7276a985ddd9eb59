/*
 * FrameLayout that stacks a center-cropped image filling the bar and, above it, a column of two
 * white text lines vertically centered at the start edge. setPackageBarData fills all three at
 * once and hides each text line that is empty.
 */
package com.qualavan.wawaji.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ImageUtils;

/**
 * Large entry card: a picture filling the bar with an optional title and description over its
 * left side.
 */
public class CommPackageBar extends FrameLayout {

    private ImageView imageView;
    private TextView titleView;
    private TextView descView;

    public CommPackageBar(Context context) {
        this(context, null);
    }

    public CommPackageBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first so it lies under the text column; FrameLayout draws later children on top.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        // Truncated, not rounded: at density 2.75 this is 41.25, giving 41 pixels.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        textLayout.setPadding(padding, 0, padding, 0);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.WHITE);
        textLayout.addView(titleView);
        descView = new TextView(context);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        descView.setTextColor(Color.WHITE);
        textLayout.addView(descView);
        addView(textLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void setPackageBarData(String imageUrl, String title, String desc) {
        // The url goes to ImageUtils unchecked.
        ImageUtils.displayImage(imageUrl, imageView);
        titleView.setText(title);
        // Hiding an empty line lets the remaining one center on its own instead of leaving a blank
        // row.
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        descView.setText(desc);
        descView.setVisibility(TextUtils.isEmpty(desc) ? GONE : VISIBLE);
    }
}
