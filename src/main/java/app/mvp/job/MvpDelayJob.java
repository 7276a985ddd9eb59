/*
 * One-shot job that calls callback once after a delay given in milliseconds; errors and completion
 * are only logged.
 */
package app.mvp.job;

import app.mvp.base.MvpBaseJob;
import app.util.LogUtils;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

public abstract class MvpDelayJob extends MvpBaseJob {

    private long delay;

    public MvpDelayJob(long delay) {
        this.delay = delay;
    }

    @Override
    public void onNext(Object o) {
        callback();
    }

    @Override
    public void onError(Throwable t) {
        LogUtils.d("MvpDelayJob->onError");
    }

    @Override
    public void onComplete() {
        LogUtils.d("MvpDelayJob->onComplete");
    }

    @Override
    public Flowable create() {
        // timer emits a single 0 after the delay, so 3000 fires callback once after three seconds.
        return Flowable.timer(delay, TimeUnit.MILLISECONDS);
    }

    public abstract void callback();
}
