/*
 * Singleton HTTP client built on AbsHttpMethods that also schedules MvpBaseJob work. getInstance
 * lazily builds one instance with the base URL and exposes its OkHttp and Retrofit clients. The
 * job methods give the job a Flowable if it has none and subscribe it. removeJob cancels a job
 * through its stored Subscription.
 */
package app.mvp.job;

import app.mvp.base.MvpBaseJob;

import com.qualavan.wawaji.comm.manager.http.AbsHttpMethods;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import org.reactivestreams.Subscriber;

import retrofit2.Retrofit;

public class HttpJobManager extends AbsHttpMethods {

    public static class HttpMethodsHolder {
        public static AbsHttpMethods httpMethods;
        public static HttpJobManager getHttpMethods() {
            // Double-checked locking so concurrent first calls create a single instance.
            if(httpMethods == null) {
                synchronized (HttpMethodsHolder.class) {
                    if(httpMethods == null) {
                        httpMethods = new HttpJobManager(getBaseUrl2());
                    }
                }
            }
            return (HttpJobManager)httpMethods;
        }
    }
    public static HttpJobManager getInstance() {
        return HttpMethodsHolder.getHttpMethods();
    }

    public HttpJobManager(String baseUrl) {
        super(baseUrl);
    }


    public static String getBaseUrl2() {
        return getBaseUrl();
    }

    public static OkHttpClient getOkClient() {
        return getInstance().okHttpClient;
    }

    public static Retrofit getRetroClient() {
        return getInstance().retrofit;
    }


    public void postRunnable(MvpBaseJob job) {
        // Builds the Flowable only if the job has none, so one already set by a presenter is
        // reused.
        if(job.getObservable() == null) {
            job.setObservable(job.create());
        }
        postRunnable(job.getObservable(), job, null, null);
    }

    public void postRunnable(MvpBaseJob job, Scheduler scheduler) {
        if(job.getObservable() == null) {
            job.setObservable(job.create());
        }
        postRunnable(job.getObservable(), job, scheduler, null);
    }

    public void netRequest(MvpBaseJob job) {
        if(job.getObservable() == null) {
            job.setObservable(job.create());
        }
        // Uses the inherited subscribe, without the scheduler defaults that postRunnable applies.
        subscribe(job.getObservable(), job);
    }

    public void removeJob(MvpBaseJob job) {
        if(job != null) {
            if(job.getObservable() != null) {
                job.getObservable().unsubscribeOn(job.getScheduler());
            }
            // Cancelling needs onSubscribe to have run; a job that was never subscribed has no
            // Subscription and is skipped.
            if(job.getSubscription() != null) {
                job.getSubscription().cancel();
            }
        }
    }



    /** Subscribes on io and observes on the main thread unless other schedulers are given. */
    public void postRunnable(Flowable respObservable, Subscriber subscriber, Scheduler obscheduler, Scheduler scheduler) {
        // obscheduler is where the source runs (default io) and scheduler is where the subscriber
        // is called (default main thread).
        if(scheduler == null) {
            scheduler = AndroidSchedulers.mainThread();
        }
        if(obscheduler == null) {
            obscheduler = Schedulers.io();
        }
        respObservable.subscribeOn(obscheduler)
                .observeOn(scheduler)
                .subscribe(subscriber);
    }
}
