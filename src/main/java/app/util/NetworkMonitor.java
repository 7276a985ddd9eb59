/*
 * A singleton holding the application context keeps two content observers registered, one for each
 * image collection, between create() and destroy(). Each change notification runs on the main
 * thread and queries the newest row of that collection. That row is reported only if its path is
 * new, it was added within MAX_AGE seconds and the path contains a screenshot keyword. lastPath is
 * shared by both observers, so an image reported by one is not reported again by the other.
 */
package app.util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Watches the media store for new screenshots while the resumed screen listens: create() starts
 * watching, destroy() stops, and each new image whose path looks like a screenshot and that was
 * added in the last few seconds is passed to the listener.
 */
public class NetworkMonitor {

    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "截屏"};
    /** Seconds; older images are not new screenshots. */
    private static final long MAX_AGE = 10;

    /**
     * Created once; later getInstance calls ignore their context argument.
     */
    private static NetworkMonitor instance;

    private final Context context;
    /**
     * Observers post their callbacks to this main-thread handler, so handleChange and the listener
     * run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener listener;
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;
    /**
     * If the same newest image comes up again on a later notification, this stops a second report.
     */
    private String lastPath;

    public interface OnScreenShotListener {
        void onScreenShot(String realPath);
    }

    private NetworkMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkMonitor(context);
        }
        return instance;
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void create() {
        // Registering twice would double every notification. externalObserver is non-null only
        // while the observers are registered, so it marks the running state.
        if (externalObserver != null) {
            return;
        }
        internalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        externalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // true also delivers notifications for descendant URIs, such as a single new image row.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver);
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver);
    }

    public void destroy() {
        if (internalObserver != null) {
            context.getContentResolver().unregisterContentObserver(internalObserver);
            internalObserver = null;
        }
        if (externalObserver != null) {
            context.getContentResolver().unregisterContentObserver(externalObserver);
            externalObserver = null;
        }
    }

    /**
     * Reads the newest image of contentUri and reports it if it is a fresh screenshot not reported
     * before. Needs read access to external storage; without it nothing is reported.
     */
    private void handleChange(Uri contentUri) {
        Cursor cursor = null;
        try {
            // Sorted by DATE_ADDED descending, so the first row is the newest image.
            cursor = context.getContentResolver().query(contentUri,
                    new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED},
                    null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            long dateAdded = cursor.getLong(1);
            if (path == null || path.equals(lastPath)
                    || System.currentTimeMillis() / 1000 - dateAdded > MAX_AGE || !isScreenShotPath(path)) {
                return;
            }
            lastPath = path;
            if (listener != null) {
                listener.onScreenShot(path);
            }
        } catch (Exception e) {
            // Any failure, including a query refused for lack of permission, is only logged; the
            // observers stay registered.
            LogUtils.e("wawaji-debug", "NetworkMonitor " + e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static boolean isScreenShotPath(String path) {
        // Lowercased so "Screenshot_1.png" matches "screenshot". Matching is by substring anywhere
        // in the path, folder names included.
        String lower = path.toLowerCase();
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private class MediaObserver extends ContentObserver {
        private final Uri contentUri;

        MediaObserver(Uri contentUri) {
            super(handler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            handleChange(contentUri);
        }
    }
}
