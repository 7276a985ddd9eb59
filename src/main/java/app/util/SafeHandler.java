/*
 * Subclasses Handler only to bind it to the main looper, whatever thread constructs it.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * A main-thread Handler declared as a top-level class, so it holds no hidden reference to the
 * screen that creates it; the owner removes its pending messages and runnables when it is
 * destroyed (removeCallbacksAndMessages(null)).
 */
public class SafeHandler extends Handler {

    public SafeHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * Each message goes to the callback first; the Handler's own handleMessage runs only if the
     * callback returns false.
     */
    public SafeHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}
