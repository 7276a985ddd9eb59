/*
 * LinearLayout placeholder that stacks an image above a gray label and switches between a loading
 * state and a tappable error state. startLoading shows the animation and disables taps. endLoading
 * stops the animation and either hides the view or calls setZeroStaticBackgroundClickAble, which
 * shows a static picture and text and enables taps that call the reload listener. The clickable
 * flag is what separates the two states.
 */
package com.qualavan.wawaji.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualavan.wawaji.R;

/**
 * Loading state of a web page: an animation with a line of text while loading, or a static
 * picture with text that reloads when tapped.
 */
public class CommBeatLoadingView extends LinearLayout {

    private ImageView imageView;
    private TextView contentView;
    private OnReloadListener reloadListener;

    public CommBeatLoadingView(Context context) {
        this(context, null);
    }

    public CommBeatLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        addView(imageView);
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        contentView.setTextColor(Color.GRAY);
        contentView.setGravity(Gravity.CENTER);
        addView(contentView);
        setOnClickListener(v -> {
            if (reloadListener != null) {
                reloadListener.onReload();
            }
        });
        // setOnClickListener makes the view clickable, so it is turned off again here; taps reach
        // the reload listener only after a static picture is shown.
        setClickable(false);
    }

    public void setContentText(String text) {
        contentView.setText(text);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        reloadListener = listener;
    }

    public void startLoading() {
        setVisibility(VISIBLE);
        // Taps are disabled again because a previous error state left the view clickable.
        setClickable(false);
        imageView.setImageResource(R.drawable.comm_loading_dialog_w_anim);
        // The animation starts only when the resource really inflates to an AnimationDrawable.
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    /** Success hides the view; failure leaves the network-error picture, tap to reload. */
    public void endLoading(boolean success) {
        // Stops the animation only if the current drawable is one; after a static picture nothing
        // happens here.
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
        if (success) {
            setVisibility(GONE);
        } else {
            setZeroStaticBackgroundClickAble(R.mipmap.comm_net_error_bg, getResources().getString(R.string.error_network));
        }
    }

    public void setZeroStaticBackgroundClickAble(int imageRes, String text) {
        setVisibility(VISIBLE);
        imageView.setImageResource(imageRes);
        contentView.setText(text);
        setClickable(true);
    }

    public interface OnReloadListener {
        void onReload();
    }
}
