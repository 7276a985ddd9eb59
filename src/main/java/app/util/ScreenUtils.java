/*
 * Reads screen size and density from the application's resources, so no Context argument is
 * needed, and converts dp and sp to pixels.
 */
package app.util;

import android.util.DisplayMetrics;

import com.qualavan.wawaji.home.SameApplication;

/**
 * Screen size and dp/sp conversions from the application's display metrics.
 */
public class ScreenUtils {

    private static DisplayMetrics getDisplayMetrics() {
        return SameApplication.getApplication().getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    public static float getScreenDensity() {
        return getDisplayMetrics().density;
    }

    public static float dip2px(float dpValue) {
        // Returns a float with 0.5 already added, so a caller's int cast rounds: 3 dp at density
        // 1.5 gives 5.0.
        return dpValue * getDisplayMetrics().density + 0.5f;
    }

    public static int sp2px(float spValue) {
        // scaledDensity includes the user's font size setting.
        return (int) (spValue * getDisplayMetrics().scaledDensity + 0.5f);
    }
}
