/*
 * Subscriber that only logs on start, completion and error and ignores items; errors are logged,
 * never rethrown, and subclasses override onNext to use results.
 */
package com.qualavan.wawaji.manager;

import app.util.LogUtils;

import rx.Subscriber;

public class ProgressSubscriber<T> extends Subscriber<T> {

    @Override
    public void onStart() {

        LogUtils.d("wawaji-debug", "show progress");

    }


    @Override
    public void onCompleted() {

        LogUtils.d("wawaji-debug", "dismiss progress");

    }

    @Override
    public void onError(Throwable e) {

        LogUtils.d("wawaji-debug", "dismiss progress");
    }

    @Override
    public void onNext(T t) {

    }
}
