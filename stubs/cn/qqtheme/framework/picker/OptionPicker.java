// Small working replacement for AndroidPicker 1.5.x (not served): only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

/** Single-choice list dialog; the listener gets the index and text of the picked option. */
public class OptionPicker {

    private final Activity activity;
    private final String[] options;
    private OnOptionPickListener listener;
    private AlertDialog dialog;

    public OptionPicker(Activity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    public OptionPicker(Activity activity, List<String> options) {
        this(activity, options.toArray(new String[0]));
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        // A tap reports the item and closes the list at once; AndroidPicker's OptionPicker is a
        // wheel popup that reports only on confirm.
        dialog = new AlertDialog.Builder(activity)
                .setItems(options, (d, which) -> {
                    if (listener != null) {
                        listener.onOptionPicked(which, options[which]);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
    }

    public abstract static class OnOptionPickListener {
        public abstract void onOptionPicked(int index, String item);
    }
}
