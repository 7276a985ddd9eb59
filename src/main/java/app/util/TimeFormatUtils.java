/*
 * Turns durations into clock-style text and turns the gap between two dates into a relative-time
 * label. To format a duration, it adds the duration to a cleared Calendar and formats that
 * Calendar with Android DateFormat.
 */
package app.util;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeFormatUtils {
    private static long SECOND_MILLIS = 1000;
    private static  long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static long HOUR_MILLIS = 60 * MINUTE_MILLIS;

    public static CharSequence formatSeconds(long seconds) {
        Calendar c = Calendar.getInstance();
        // clear() resets the fields to the epoch in the default time zone, so the formatted fields
        // show the elapsed amount. Example: 3725 seconds gives "01:02:05" and 125 gives "02:05". A
        // day or more wraps in the hour field.
        c.clear();
        c.add(Calendar.SECOND, (int) seconds);

        return DateFormat.format(seconds / 3600 > 0 ? "kk:mm:ss" : "mm:ss", c);
    }

    public static String formatCouponSeconds(long seconds) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.add(Calendar.SECOND, (int) seconds);
        try {
            if (seconds / 3600 > 0) {
                // In this pattern "MM" means month, not minutes. Values under an hour come back as
                // the plain number of seconds.
                return DateFormat.format("yyyy/MM/dd", c).toString();
            }
            return String.valueOf(seconds);
        }catch (Exception e){
            e.printStackTrace();
            return String.valueOf(seconds);

        }

    }

    public static CharSequence formatMillis(long millis) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.add(Calendar.MILLISECOND, (int) millis);

        // The same approach as formatSeconds, but the hour pattern is chosen by comparing against
        // HOUR_MILLIS.
        return DateFormat.format(millis / HOUR_MILLIS > 0 ? "kk:mm:ss" : "mm:ss", c);
    }

    public static String duration(Date first, Date second) {
        // A negative gap, where second is before first, takes the first branch. Minutes and hours
        // are floored, so 150 seconds gives 2, and a gap of a day or more returns an empty string.
        long diff = second.getTime() - first.getTime();
        long diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(diff);
        if (diffInSeconds < TimeUnit.MINUTES.toSeconds(1)) {
            return String.format("刚刚");
        }
        if (diffInSeconds < TimeUnit.HOURS.toSeconds(1)) {
            return String.format("%d分钟前", diffInSeconds / TimeUnit.MINUTES.toSeconds(1));
        }
        if (diffInSeconds < TimeUnit.DAYS.toSeconds(1)) {
            return String.format("%d小时前", diffInSeconds / TimeUnit.HOURS.toSeconds(1));
        }
        return "";

    }
}
