/*
 * Periodic ticker that reports each tick either as an elapsed count or as a countdown, stops
 * itself at maxTime, and reports the end through finish. Ticks come from Flowable.interval,
 * counted in seconds.
 */
package app.mvp.job;

import app.mvp.base.MvpBaseJob;
import app.util.LogUtils;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public abstract class MvpIntervalJob extends MvpBaseJob<Long> {

    /**
     * Marks maxTime as unbounded.
     */
    public final static int NO_LIMIT = -1;

    private long interval;
    private long maxTime;
    private boolean repeat = false;


    public MvpIntervalJob(long interval) {
        this.interval = interval;
        this.maxTime = NO_LIMIT;
    }

    public MvpIntervalJob(long interval, long maxTime) {
        this(interval, maxTime, false);
    }

    public MvpIntervalJob(long interval, long maxTime, boolean repeat) {
        this.interval = interval;
        this.maxTime = maxTime;
        this.repeat = repeat;
    }

    @Override
    public void onNext(Long count) {

        // repeat: report elapsed ticks; otherwise report remaining ticks until maxTime
        if(repeat) {
            // Example with maxTime 5: counts 0 to 4 give countdown(0) to countdown(4), and count 5
            // gives finish(5) and cancels.
            if(maxTime != NO_LIMIT && count >= maxTime) {
                finish(maxTime);
                // Cancelling relies on the Subscription stored in onSubscribe.
                getSubscription().cancel();
            }else{
                countdown(count);
            }
        }else{

            // Example with maxTime 10: count 0 gives countdown(10), count 9 gives countdown(1),
            // and count 10 gives finish(0) and cancels.
            if(maxTime != NO_LIMIT && (maxTime - count) <= 0) {
                finish(0);
                getSubscription().cancel();
            }else if(maxTime != NO_LIMIT) {
                countdown(maxTime - count);
            }else{
                countdown(maxTime - count);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        LogUtils.d("MvpIntervalJob->onError");
    }

    @Override
    public void onComplete() {
        LogUtils.d("MvpIntervalJob->onComplete");
    }

    @Override
    public Flowable create() {
        // The first tick arrives after one interval, not immediately, and counts start at 0.
        return Flowable.interval(interval, TimeUnit.SECONDS);
    }
    public abstract void countdown(long secs);
    public abstract void finish(long finalTime);


}
