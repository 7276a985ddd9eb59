/*
 * Shows a short message bar that slides down from the top edge of a screen and slides back up when
 * dismissed. make() finds a host FrameLayout above the given view and builds the bar. show()
 * attaches the bar at the top of that host and, unless the duration is indefinite, schedules
 * dismiss() on the bar's own message queue. Both paths share one Runnable, so a manual dismiss()
 * cancels the pending timed one.
 */
package com.qualavan.wawaji.view.top_snackbar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Snackbar that slides in at the top of the screen. make() looks up from the given view for the
 * content FrameLayout (or the outermost FrameLayout); show() adds the bar there and takes it away
 * after the duration (LENGTH_SHORT, LENGTH_LONG, or milliseconds; LENGTH_INDEFINITE stays until
 * dismiss()). getView() is the bar layout, to which custom views can be added.
 */
public class TopSnackBar {

    /**
     * Durations are negative or zero sentinels, so any positive value is read as milliseconds; a
     * literal 0 always means LENGTH_LONG and never zero milliseconds.
     */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final LinearLayout view;
    private final int duration;
    /**
     * One fixed Runnable, so removeCallbacks in dismiss() matches exactly the instance that show()
     * posted.
     */
    private final Runnable dismissTask = this::dismiss;

    private TopSnackBar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        // 12dp converted to pixels and truncated; for example, density 2.0 gives 24 px of padding
        // on every side of the text.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(Color.parseColor("#323232"));
        TextView messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setText(text);
        // Empty or null text hides the message view, which leaves the bar to custom views added
        // through getView().
        messageView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // Width 0 with weight 1 lets the text take whatever width remains beside views added
        // later.
        view.addView(messageView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    public static TopSnackBar make(View view, CharSequence text, int duration) {
        return new TopSnackBar(findSuitableParent(view), text, duration);
    }

    /**
     * Walks from the view itself up the parent chain. The content frame wins at once. Otherwise
     * each FrameLayout found overwrites fallback, so the outermost one is returned, or null if the
     * chain has none. make() needs one of these, because the constructor reads the parent's
     * context.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }

    public Context getContext() {
        return parent.getContext();
    }

    public ViewGroup getView() {
        return view;
    }

    public void show() {
        // An attached bar is already showing, so a second show() neither adds it again nor posts
        // another timer.
        if (view.getParent() != null) {
            return;
        }
        parent.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Moves from -1 to 0 of the bar's own height, so the bar starts fully above its final
        // place.
        view.startAnimation(slide(-1f, 0f));
        if (duration != LENGTH_INDEFINITE) {
            // For example, LENGTH_SHORT (-1) gives 1500 ms, LENGTH_LONG (0) gives 2750 ms, and
            // 4000 stays 4000 ms.
            int millis = duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration;
            view.postDelayed(dismissTask, millis);
        }
    }

    public void dismiss() {
        // Runs on every call, including the timed one, so no stale timer survives a manual
        // dismiss.
        view.removeCallbacks(dismissTask);
        // A bar that was never shown or is already removed has nothing to animate.
        if (view.getParent() == null) {
            return;
        }
        Animation out = slide(0f, -1f);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted so the hierarchy is not changed from inside the animation's
                // end callback. Until it runs, getParent() is still set, so show() returns early.
                view.post(() -> parent.removeView(view));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(out);
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(250);
        // Keeps the end offset after the 250 ms run, so a dismissed bar stays off-screen until it
        // is removed instead of snapping back into view.
        animation.setFillAfter(true);
        return animation;
    }
}
