package app.ui.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardAssist {
    /**
     * Reference to the top level view of the activity's XML
     */
    private  View contentView;
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentParams;

    /**
     * Handle the global layout changes when the keyboard is shown/hidden
     * @param assist instance of keyboard assist for the current activity
     */
    public static void onLayoutChange(KeyboardAssist assist) {
        assist.resizeContent();
    }

    /**
     * Assist in the resizing of the provided activity's XML
     * @param activity activity to assist with resizing
     */
    public static void assistActivity(Activity activity) {
        new KeyboardAssist(activity);
    }

    /**
     * Listens for global layout changes and provides a reference to the
     * content view of the current activity
     * @param activity owning activity
     */
    private KeyboardAssist(Activity activity) {
        // Takes the first child of the window's content frame, so the activity must have set its
        // content view before this runs. The cast of its layout params assumes that frame is the
        // parent.
        contentView = ((FrameLayout)activity.findViewById(android.R.id.content)).getChildAt(0);
        // The listener holds this instance, which keeps it alive while the view tree lives, so the
        // caller need not keep the object.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                KeyboardAssist.onLayoutChange(KeyboardAssist.this);
            }
        });

        // Kept as a field and edited in place; changing its height and then requesting layout
        // resizes the content view.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * Gets the actual current size of the visible view portion of the
     * provided activity.
     *
     * @return Visible size of the view that the activity owns
     */
    private int getVisibleHeight() {
        // The visible display frame is the window area not covered by system decorations or the
        // soft keyboard.
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    /**
     * Called whenever the layout of the activity changes.
     * Handles calculating the onscreen keyboard's height.
     * Resizes the layout of the activity to fill correctly.
     */
    private void resizeContent() {
        // The top level view of the activity changed
        int visibleHeight = getVisibleHeight();
        // Layout passes that leave the visible height unchanged are ignored. This also stops the
        // requestLayout below from triggering an endless loop through the listener.
        if (visibleHeight != lastVisibleHeight) {
            // Only do something if the size changed

            // Get total size of the view's area
            int usableHeightSansKeyboard = contentView.getRootView().getHeight();
            // Height covered by the keyboard
            int heightDiff = usableHeightSansKeyboard - visibleHeight;
            // The keyboard counts as shown only when it covers more than a quarter of the root
            // height. With a root of 1920 px, a visible height of 1100 (diff 820 > 480) counts as
            // shown, while 1800 (diff 120) does not.
            if (heightDiff > (usableHeightSansKeyboard / 4)) {
                // There is a large difference, keyboard is being shown
                // Root height minus diff equals the visible height, so the content ends where the
                // keyboard begins.
                contentParams.height = usableHeightSansKeyboard - heightDiff;
            } else {
                // Keyboard is gone
                contentParams.height = usableHeightSansKeyboard;
            }
            // Finally request the new layout required based on the calculations performed
            contentView.requestLayout();
            // Recorded only after a resize, so the next pass compares against the height that was
            // applied.
            lastVisibleHeight = visibleHeight;
        }
    }
}
