// Small working replacement for AndroidPicker 1.5.x (not served): only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year-month-day picker dialog within a range; the listener gets the picked date as a 4-digit
 * year and 2-digit month and day, e.g. "1990", "01", "05".
 */
public class DatePicker {

    private final Activity activity;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private OnYearMonthDayPickListener listener;
    private DatePickerDialog dialog;

    public DatePicker(Activity activity) {
        this.activity = activity;
        start.set(start.get(Calendar.YEAR) - 100, Calendar.JANUARY, 1);
    }

    /** Month is 1-12. */
    public void setRangeStart(int year, int month, int day) {
        start.set(year, month - 1, day, 0, 0, 0);
    }

    /** Month is 1-12. */
    public void setRangeEnd(int year, int month, int day) {
        end.set(year, month - 1, day, 23, 59, 59);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Opens on the end of the range, or on today when that lies inside it. */
    public void show() {
        Calendar initial = Calendar.getInstance();
        if (initial.after(end)) {
            initial = (Calendar) end.clone();
        }
        // Uses the platform DatePickerDialog, whose listener fires on its OK button;
        // AndroidPicker's DatePicker is instead a wheel popup with its own confirm and cancel
        // buttons.
        dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            if (listener != null) {
                listener.onDatePicked(String.format(Locale.US, "%04d", year),
                        String.format(Locale.US, "%02d", month + 1), String.format(Locale.US, "%02d", day));
            }
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        dialog.show();
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
