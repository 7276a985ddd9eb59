/*
 * Header view for SmartRefreshLayout, made of a small indeterminate spinner and a fixed gray label
 * side by side. Both refresh callbacks are empty, so the header looks the same in every state and
 * never shows a success or failure result.
 */
package com.qualavan.wawaji.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qualavan.wawaji.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Refresh header for SmartRefreshLayout: a spinner and a "refreshing" label, shown by the layout
 * while a refresh runs.
 */
public class CommRefreshHeader extends LinearLayout implements RefreshHeader {

    public CommRefreshHeader(Context context) {
        this(context, null);
    }

    public CommRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // About 12 dp, used for the top and bottom padding and as the gap between spinner and
        // label.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        // Small indeterminate style, which animates on its own without progress updates.
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar);
        TextView textView = new TextView(context);
        textView.setText(R.string.pull_to_refresh_refreshing_label);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.GRAY);
        textView.setPadding(padding, 0, 0, 0);
        addView(textView);
    }

    @Override
    public void onRefreshStart(RefreshLayout layout) {
    }

    /**
     * The success flag is ignored.
     */
    @Override
    public void onRefreshFinish(RefreshLayout layout, boolean success) {
    }
}
