/*
 * Converts dp to pixels with the application's display density and reports the screen size in
 * pixels.
 */
package app.util;

import android.content.Context;

import com.qualavan.wawaji.home.SameApplication;

/**
 * dp conversion and screen size in pixels.
 */
public class DensityUtils {

    public static int dp2px(int dpValue) {
        float density = SameApplication.getApplication().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28 px.
        return (int) (dpValue * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
