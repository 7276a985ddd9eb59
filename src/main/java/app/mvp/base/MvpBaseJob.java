/*
 * Base for an RxJava job that is both a Flowable factory (create) and that Flowable's Subscriber.
 * It keeps the built Flowable, a scheduler used when it is removed, and the Subscription received
 * on subscribe, which callers use to cancel it.
 */
package app.mvp.base;

import app.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class MvpBaseJob<T> implements Subscriber<T> {

    private Flowable observable;

    private Scheduler scheduler = Schedulers.io();

    private Subscription subscription;

    @Override
    public void onSubscribe(Subscription s) {
        LogUtils.d("MvpBaseJob->onSubscribe");
        // Requests unbounded items, so the source is never held back by demand; the stored
        // subscription is what removeJob and MvpIntervalJob cancel.
        s.request(Long.MAX_VALUE);
        subscription = s;
    }

    public abstract Flowable<T> create();

    public Flowable getObservable() {
        return observable;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setObservable(Flowable observable) {
        this.observable = observable;
    }

    public void setScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }
}
