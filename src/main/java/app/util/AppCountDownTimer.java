/*
 * Runs a countdown on the main thread. start() records an absolute finish time and posts a tick
 * message, and the handler keeps re-posting itself. Each time, it calls onTick with the remaining
 * millis at each interval, and it calls onFinish once time runs out. cancel() sets a flag and
 * drops pending messages. start, cancel and the handler share the flag and the finish time under
 * the object's lock.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public abstract class AppCountDownTimer {

    /**
     * Total countdown duration in millis.
     */
    private final long millisInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    private final long countDownInterval;

    /**
     * Absolute deadline on the elapsedRealtime clock, so changes to the wall clock do not move it;
     * set by start().
     */
    private long finishTimeMillis;

    private static final int MSG_TICK = 1;

    /**
     * The handler checks this first, so a tick that was already dequeued when cancel() ran does
     * nothing.
     */
    private boolean cancelled = false;

    public AppCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG_TICK);
    }

    public final synchronized AppCountDownTimer start() {
        cancelled = false;
        // A zero or negative duration calls onFinish at once on the calling thread, with no ticks.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        finishTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            synchronized (AppCountDownTimer.this) {
                if (cancelled) {
                    return;
                }

                final long millisLeft = finishTimeMillis - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countDownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(MSG_TICK), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // Subtracts the time onTick took. Example: with an interval of 1000, an onTick
                    // lasting 2300 ms gives -1300, which the loop raises to -300 and then 700, so
                    // missed ticks are skipped rather than queued.
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

                    while (delay < 0)
                        delay += countDownInterval;
                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }
    };
}
