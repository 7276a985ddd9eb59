/*
 * Wraps run() as a Flowable so it executes on the subscribing scheduler, then calls callback on
 * the observing one.
 */
package app.mvp.job;

import app.mvp.base.MvpBaseJob;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * Runnable任务
 */

public abstract class MvpRunnableJob extends MvpBaseJob {

    @Override
    public void onNext(Object o) {
        callback();
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public Flowable create() {
        return Flowable.create(new FlowableOnSubscribe<Integer>() {

            @Override
            public void subscribe(FlowableEmitter<Integer> e) throws Exception {
                // run() finishes before the single item is emitted, so callback always follows it;
                // if run() throws, onError receives the exception and callback is skipped.
                run();
                e.onNext(0);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    public void run() {

    }

    public void callback() {

    }
}
