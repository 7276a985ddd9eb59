/*
 * Static view helpers for click throttling, version-aware background setting, and margin and size
 * changes on layout params. Both isFastDoubleClick overloads share one static lastClickTime, so a
 * click accepted by either starts the window for both. A rejected click does not move the
 * timestamp.
 */
package app.util;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class ViewUtils {
    private static long lastClickTime;

    private ViewUtils() {
    }

    public static boolean isFastDoubleClick() {
        LogUtils.d("Do not touch that fast !!! ");
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        LogUtils.e("wawaji-debug", "timeD " + timeD);

        // A click is rejected only when the gap is positive and below the double-tap timeout. With
        // a 300 ms timeout, taps at t, t+200 and t+350 go accept, reject, accept, since the third
        // is still measured from t. A zero or negative gap, as from a clock change, is accepted.
        if (0 < timeD && timeD < ViewConfiguration.getDoubleTapTimeout()) {
            return true;
        }
        lastClickTime = time;

        return false;
    }

    @SuppressLint("NewApi")
    public static void setBackground(View view, Drawable drawable) {
        // setBackground exists from API 16; older versions use setBackgroundDrawable, and the lint
        // suppression covers the newer call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    public static ViewGroup.LayoutParams setViewMargin(View view, boolean isDp, int left, int right, int top, int bottom) {
        if (view == null) {
            return null;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = null;
        // Params without margins are wrapped in a new MarginLayoutParams that copies only width
        // and height.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        // With isDp the four values are treated as dp, converted to pixels and truncated;
        // otherwise they are taken as pixels.
        if (isDp) {
            left = (int) ScreenUtils.dip2px(left);
            right = (int) ScreenUtils.dip2px(right);
            top = (int) ScreenUtils.dip2px(top);
            bottom = (int) ScreenUtils.dip2px(bottom);
        }
        // setMargins takes left, top, right, bottom, unlike this method's left, right, top, bottom
        // parameter order.
        marginParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(marginParams);
        view.requestLayout();
        return marginParams;
    }


    /**
     * 修改控件的大小
     */
    public static void setViewSize(View view, int width, int height) {
        if (view != null && view.getLayoutParams() != null) {
            ViewGroup.LayoutParams linearParams = view.getLayoutParams();
            // A zero or negative width or height leaves that dimension unchanged, so MATCH_PARENT
            // (-1) and WRAP_CONTENT (-2) cannot be set through this method.
            if (width > 0) {
                linearParams.width = width;
            }
            if (height > 0) {
                linearParams.height = height;
            }
            view.setLayoutParams(linearParams);
        }
    }

    /**
     * Applies the same rule as isFastDoubleClick(), with a window in milliseconds chosen by the
     * caller.
     */
    public static boolean isFastDoubleClick(long time) {
        LogUtils.d("Do not touch that fast !!! ");
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        LogUtils.e("wawaji-debug", " time " + currentTime + " lastClickTime " + lastClickTime);

        if (0 < timeD && timeD < time) {
            return true;
        }
        lastClickTime = currentTime;

        return false;
    }
}
