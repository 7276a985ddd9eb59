/*
 * Builds the whole title bar in code inside a FrameLayout: a back TextView pinned to the start, a
 * vertical title/subtitle column in the centre, a row with the image menu then the text menu
 * pinned to the end, and a 1px line along the bottom. Because the three parts overlap in a
 * FrameLayout rather than sitting side by side, the title's 220dp maximum width is the only limit
 * on how far a long title spreads toward the side buttons. Each click handler reads the listener
 * field at click time, so a listener set or replaced later takes effect at once, and a null
 * listener makes clicks do nothing.
 */
package com.qualavan.wawaji.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualavan.wawaji.R;

/**
 * Title bar: back button (icon and/or text) on the left, title with an optional subtitle in the
 * middle, a text menu and an image menu on the right, and a bottom line. Clicks go to the
 * SameTitleBarListener. Tagged "comm_titlebar" so fragments can find it by tag.
 */
public class SameTitleBarView extends FrameLayout {

    private TextView backView;
    private TextView titleView;
    private TextView subTitleView;
    private TextView menuView;
    private ImageView menu2View;
    private View titlebarImg;
    private SameTitleBarListener listener;

    public SameTitleBarView(Context context) {
        this(context, null);
    }

    public SameTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Callers look the bar up by this exact string, so changing it breaks that lookup.
        setTag("comm_titlebar");
        // White is applied only when the XML gave no background, so a background from the layout
        // attributes wins.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        int padding = dp(12);

        backView = new TextView(context);
        backView.setGravity(Gravity.CENTER_VERTICAL);
        backView.setPadding(padding, 0, padding, 0);
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        backView.setTextColor(Color.BLACK);
        backView.setCompoundDrawablePadding(dp(4));
        backView.setOnClickListener(v -> {
            if (listener != null) {
                listener.backListener(v);
            }
        });
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        LinearLayout titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(LinearLayout.VERTICAL);
        titleLayout.setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setMaxWidth(dp(220));
        titleLayout.addView(titleView);
        subTitleView = new TextView(context);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        subTitleView.setTextColor(Color.GRAY);
        subTitleView.setSingleLine();
        // Hidden until setSubTitle receives non-empty text, so by default the title alone is
        // centred vertically.
        subTitleView.setVisibility(GONE);
        titleLayout.addView(subTitleView);
        addView(titleLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        LinearLayout menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(LinearLayout.HORIZONTAL);
        menu2View = new ImageView(context);
        menu2View.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        menu2View.setPadding(padding, 0, padding, 0);
        // Starts GONE and only setMenu2Visible changes that; once shown it takes a fixed 48dp slot
        // to the left of the text menu.
        menu2View.setVisibility(GONE);
        menu2View.setOnClickListener(v -> {
            if (listener != null) {
                listener.menu2Listener(v);
            }
        });
        menuLayout.addView(menu2View, new LinearLayout.LayoutParams(dp(48), LinearLayout.LayoutParams.MATCH_PARENT));
        menuView = new TextView(context);
        menuView.setGravity(Gravity.CENTER_VERTICAL);
        menuView.setPadding(padding, 0, padding, 0);
        menuView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        menuView.setTextColor(Color.BLACK);
        menuView.setOnClickListener(v -> {
            if (listener != null) {
                listener.menuListener(v);
            }
        });
        menuLayout.addView(menuView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addView(menuLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        titlebarImg = new View(context);
        titlebarImg.setBackgroundColor(getResources().getColor(R.color.line_color));
        // A height of 1 is raw pixels, not dp, so the line stays one pixel thick at every screen
        // density.
        addView(titlebarImg, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    private int dp(float value) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 12dp at density 2.625 is
        // 31.5, giving 32px rather than 31.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setSameTitleBarListener(SameTitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitleBarText(String text) {
        titleView.setText(text);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
        // Null or empty text hides the subtitle with GONE, so the title re-centres; any other text
        // shows it.
        subTitleView.setVisibility(TextUtils.isEmpty(subTitle) ? GONE : VISIBLE);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setBackIcon(int resId) {
        // Resolves the drawable from this view's resources and hands it to the Drawable overload.
        setBackIcon(getResources().getDrawable(resId));
    }

    /** A null icon leaves only the back text (if any). */
    public void setBackIcon(Drawable icon) {
        // Uses the drawable's intrinsic size as its bounds and places it left of the back text;
        // the top, right and bottom drawables are cleared.
        backView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    public void setBackText(String text) {
        backView.setText(text);
    }

    public void setBackTextColor(int color) {
        backView.setTextColor(color);
    }

    public void setIsHideBack(boolean hide) {
        // true removes the back button from layout with GONE; false shows it again.
        backView.setVisibility(hide ? GONE : VISIBLE);
    }

    public TextView getMenuView() {
        return menuView;
    }

    public void setMenuText(String text) {
        menuView.setText(text);
    }

    public void setMenuTextColor(int color) {
        menuView.setTextColor(color);
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE.
     */
    public void setMenuVisible(int visibility) {
        menuView.setVisibility(visibility);
    }

    public void setMenu2Visible(int visibility) {
        menu2View.setVisibility(visibility);
    }

    /** Shows or hides the line under the bar. */
    public void setTitlebarImgVisible(int visibility) {
        titlebarImg.setVisibility(visibility);
    }

    /**
     * All three methods must be implemented even if some clicks are ignored; each receives the
     * view that was tapped.
     */
    public interface SameTitleBarListener {
        void backListener(View v);

        void menuListener(View v);

        void menu2Listener(View v);
    }
}
