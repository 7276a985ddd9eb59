/*
 * Horizontal LinearLayout that builds its children in code: icon, title, second title, hint,
 * switch and arrow, in that order. The icon and second title start hidden and appear when their
 * setters are called. The switch also starts hidden and replaces the arrow the first time
 * setSwitch or setOnSwitchChangeListener runs, with no way back. Switch changes reach the listener
 * together with the bar itself.
 */
package com.qualavan.wawaji.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.qualavan.wawaji.R;

import app.util.ImageUtils;

/**
 * One row of a settings or "my" list: optional icon, title, optional second title, a hint on the
 * right and either an arrow or, once a switch is used, a switch. The title can come from the
 * layout's android:text.
 */
public class CommFuctionEntryBar extends LinearLayout {

    private ImageView iconView;
    private TextView titleView;
    private TextView title2View;
    private TextView hintView;
    private Switch switchView;
    private ImageView arrowView;
    private OnSwitchChangeListener switchChangeListener;

    public CommFuctionEntryBar(Context context) {
        this(context, null);
    }

    public CommFuctionEntryBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // A background given in the layout is kept; white is only the fallback.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        int padding = dp(15);
        setPadding(padding, 0, padding, 0);

        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        // Icon size and margin are in dp, converted by dp(); setIconSize later takes pixels.
        LayoutParams iconParams = new LayoutParams(dp(24), dp(24));
        iconParams.rightMargin = dp(10);
        addView(iconView, iconParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(Color.BLACK);
        addView(titleView);

        title2View = new TextView(context);
        title2View.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title2View.setTextColor(Color.GRAY);
        title2View.setPadding(dp(8), 0, 0, 0);
        title2View.setVisibility(GONE);
        addView(title2View);

        hintView = new TextView(context);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        hintView.setTextColor(Color.GRAY);
        hintView.setGravity(Gravity.END);
        hintView.setSingleLine();
        hintView.setPadding(dp(8), 0, dp(8), 0);
        // Zero width with weight 1 gives the hint all remaining space, which pushes the switch and
        // arrow to the right edge; END gravity keeps the hint text against them.
        addView(hintView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        switchView = new Switch(context);
        switchView.setVisibility(GONE);
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (switchChangeListener != null) {
                // this is the bar, not the switch, because the lambda belongs to the bar's
                // constructor; it also fires for setChecked calls that change the state.
                switchChangeListener.onSwitchChange(this, isChecked);
            }
        });
        addView(switchView);

        arrowView = new ImageView(context);
        arrowView.setImageResource(R.mipmap.comm_icon_arrow);
        addView(arrowView);

        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // Title from the layout's android:text; with no such attribute getText returns null and
        // the title stays empty.
        titleView.setText(a.getText(0));
        a.recycle();
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 15 dp at density 2.75 is 41.25 + 0.5, truncated to 41.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setIcon(String url) {
        iconView.setVisibility(VISIBLE);
        ImageUtils.displayImage(url, iconView);
    }

    public void setIconSize(int width, int height) {
        // The cast holds because the icon was added with LinearLayout LayoutParams; width and
        // height here are pixels.
        LayoutParams params = (LayoutParams) iconView.getLayoutParams();
        params.width = width;
        params.height = height;
        iconView.setLayoutParams(params);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTvTitle2(String title2) {
        title2View.setText(title2);
        // Shown even when the given text is empty.
        title2View.setVisibility(VISIBLE);
    }

    public void setTvHintMessage(String hint) {
        hintView.setText(hint);
    }

    public void setTvHintColor(int color) {
        hintView.setTextColor(color);
    }

    /** Turns the row into a switch row (the arrow gives way to the switch). */
    public void setSwitch(boolean checked) {
        showSwitch();
        // If a listener is already set and this changes the state, the listener is called.
        switchView.setChecked(checked);
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        showSwitch();
        switchChangeListener = listener;
    }

    private void showSwitch() {
        switchView.setVisibility(VISIBLE);
        arrowView.setVisibility(GONE);
    }

    /** view is the bar itself, so one listener can tell bars apart by id. */
    public interface OnSwitchChangeListener {
        void onSwitchChange(View view, boolean isChecked);
    }

    /**
     * Adds no methods, so any implementation is also an OnSwitchChangeListener.
     */
    public interface SwitchChangeListener extends OnSwitchChangeListener {
    }
}
