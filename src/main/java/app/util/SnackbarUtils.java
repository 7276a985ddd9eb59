/*
 * Changes a TopSnackBar's background colour and inserts extra views into its layout.
 */
package app.util;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qualavan.wawaji.view.top_snackbar.TopSnackBar;

/**
 * Customises a TopSnackBar through its layout view.
 */
public class SnackbarUtils {

    public static void setSnackbarColor(TopSnackBar snackbar, int backgroundColor) {
        View view = snackbar.getView();
        if (view != null) {
            view.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * Puts addView into the snackbar's layout at index, vertically centred.
     */
    public static void SnackbarAddView(TopSnackBar snackbar, View addView, int index) {
        ViewGroup snackbarLayout = snackbar.getView();
        // Wrap-content params with centre-vertical gravity, in the form a LinearLayout row reads
        // them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        // The index follows ViewGroup.addView: 0 puts the view first and -1 appends it. A view
        // that already has a parent makes addView throw.
        snackbarLayout.addView(addView, index, params);
    }
}
