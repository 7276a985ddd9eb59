/*
 * Job that prefers locally available data: on subscription it emits localData if present,
 * otherwise starts netData, and completes either way. Non-null items go to success and errors go
 * to fail.
 */
package app.mvp.job;

import app.mvp.base.MvpBaseJob;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public abstract class MvpQueryJob<O> extends MvpBaseJob<O>{


    @Override
    public void onNext(O o) {
        if(o != null) {
            success(o);
        }
    }

    @Override
    public void onError(Throwable t) {
        fail(t);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public Flowable create() {
        return Flowable.create(new FlowableOnSubscribe<O>() {

            @Override
            public void subscribe(FlowableEmitter<O> e) throws Exception {
                // Emit cached data if present, otherwise trigger a network load
                O obj = localData();
                // When local data is missing no item is emitted, so success is not called from
                // this Flowable; netData has to deliver its own result.
                if(obj != null) {
                    e.onNext(obj);
                }else{
                    netData();
                }
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    public abstract O localData();

    public abstract void netData();

    public abstract void success(O data);

    public abstract void fail(Throwable t);
}
