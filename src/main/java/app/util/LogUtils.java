/*
 * Each method forwards to the matching android.util.Log level, and text messages pass through
 * String.valueOf before logging.
 */
package app.util;

import android.util.Log;

import app.config.AppConfig;

/**
 * Log wrapper: nothing is logged unless AppConfig.DEBUG is set. Calls without a tag use
 * DEFAULT_TAG.
 */
public class LogUtils {

    private static final String DEFAULT_TAG = "wawaji-debug";

    /**
     * The flag is read on every call, so its value at call time decides.
     */
    public static boolean isDebug() {
        return AppConfig.DEBUG;
    }

    public static void v(String tag, String msg) {
        if (isDebug()) {
            // String.valueOf turns a null message into the text "null", so Log never receives a
            // null message.
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug()) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(Throwable tr) {
        w(DEFAULT_TAG, tr);
    }

    public static void w(String tag, Throwable tr) {
        if (isDebug()) {
            // Log.w with only a throwable logs its stack trace without a message.
            Log.w(tag, tr);
        }
    }

    public static void w(String tag, String msg) {
        if (isDebug()) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug()) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, Throwable tr) {
        if (isDebug()) {
            // The throwable's toString becomes the message, and its stack trace is appended.
            Log.e(tag, String.valueOf(tr), tr);
        }
    }
}
