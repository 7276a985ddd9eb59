/*
 * A Reactive Streams subscriber base that requests exactly one item on subscription and keeps the
 * Subscription, so subclasses can request more items or cancel.
 */
package com.qualavan.wawaji.comm.manager.http;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class SameSubscriber<T> implements Subscriber<T> {
    private Subscription subscription;

    public   Subscription getSubscription(){
        return this.subscription;
    }
    @Override
    public void onSubscribe(Subscription s) {
        s.request(1);
        subscription=s;
    }
}
