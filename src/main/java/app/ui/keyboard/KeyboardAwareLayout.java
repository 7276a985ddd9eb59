package app.ui.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.util.LogUtils;

/**
 * A RelativeLayout that reports keyboard show and hide events from its own height changes. It only
 * works if the window resizes its content when the keyboard opens.
 */
public class KeyboardAwareLayout extends RelativeLayout {

    /**
     * When the view's size changes, this indicates if the view is open or
     * closed. Based on the difference between the old height and the new height.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a shrinking height counts as shown. Any other size change, including width-only
        // changes and the first layout where oldh is 0, is reported as hidden.
        if (oldh > h) {
            LogUtils.d("input window show");
            if (null != listener) {
                listener.show();
            }
        } else {
            LogUtils.d( "input window hidden");
            if (null != listener) {
                listener.hidden();
            }
        }
    }

    /**
     * Observer interface for the keyboard
     */
    public interface KeyboardListener {
        /**
         * The keyboard on the view became open
         */
        void show();

        /**
         * The keyboard on the view became closed
         */
        void hidden();
    }

    /**
     * There is a single listener, and it may be null; each call is guarded.
     */
    private KeyboardListener listener;

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public KeyboardAwareLayout(Context context) {
        super(context);
    }

    public KeyboardAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardAwareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
