/*
 * Base presenter that holds a view and a data repository, and tracks the background jobs it starts
 * so they can be cancelled together. Jobs enter through netRequest or postJob. Each builds the
 * job's Flowable, hands it to the shared HttpJobManager and remembers it. unsubscribe cancels
 * those jobs and drops the view and the data. The lifecycle hooks are empty for subclasses to
 * override.
 */
package app.mvp.base;

import android.content.Intent;
import android.os.Bundle;

import app.mvp.job.HttpJobManager;
import app.mvp.job.MvpDelayJob;
import app.mvp.job.MvpHttpJob;
import app.mvp.job.MvpIntervalJob;

import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class BasePresenter<V extends ReleasableView, D extends PresenterData> {
    private D data;

    private V view;

    /**
     * Soft references keep the queue from holding finished jobs alive; a concurrent queue allows
     * removal while iterating.
     */
    private ConcurrentLinkedQueue<SoftReference<MvpBaseJob>> jobs = new ConcurrentLinkedQueue<>();

    public BasePresenter(V view) {
        this.view = view;
        // This runs during super(), before a subclass's own field initializers, so
        // initDataRepository must not depend on them.
        data = initDataRepository();
    }


    public void create() {
    }

    public void destroy(){
        unsubscribe();
    }

    public void start() {
    }

    public void stop() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void saveState(Bundle out) {
    }

    public void restoreState(Bundle in) {
    }

    public abstract D initDataRepository();

    public synchronized D getData() {
        if(data != null) {
            return data;
        }else{
            return null;
        }
    }

    public V getView() {
        if(view != null) {
            return view;
        }else{
            return null;
        }
    }

    /**
     * Each job's Flowable is rebuilt from create() here, replacing any set earlier, before
     * HttpJobManager subscribes it.
     */
    public void netRequest(MvpHttpJob... jobs) {
        if(jobs != null && jobs.length > 0) {
            for(MvpBaseJob job : jobs) {
                job.setObservable(job.create());
                HttpJobManager.getInstance().netRequest(job);
                addJob(job);
            }
        }
    }

    public void postJob(MvpBaseJob... jobs) {
        if(jobs != null && jobs.length > 0) {
            for(MvpBaseJob job : jobs) {
                job.setObservable(job.create());
                // Subscribes on the io scheduler and delivers results on the Android main thread.
                HttpJobManager.getInstance().postRunnable(job);
                addJob(job);
            }
        }
    }

    public void postIntervalJob(MvpIntervalJob job) {
        postJob(job);
    }

    public void postDelayJob(MvpDelayJob job) {
        postJob(job);
    }

    private void addJob(MvpBaseJob job) {
        if(jobs != null) {
            jobs.add(new SoftReference<>(job));
        }
    }

    /**
     * Matches by identity; entries whose job was already collected are left in place.
     */
    public void unsubscribe(MvpBaseJob job) {
        if(jobs != null) {
            for(SoftReference<MvpBaseJob> ref : jobs) {
                if(ref != null && job == ref.get()) {
                    HttpJobManager.getInstance().removeJob(job);
                    jobs.remove(ref);
                }
            }
        }
    }

    public void unsubscribe() {
        try {
            for(SoftReference<MvpBaseJob> ref : jobs) {
                if(ref != null && ref.get() != null) {
                    HttpJobManager.getInstance().removeJob(ref.get());
                    jobs.remove(ref);
                }
            }
            // Clears entries still left, such as references whose job was already collected, then
            // nulls the queue so later addJob calls are ignored.
            jobs.clear();
            jobs = null;

            if(view != null) {
                view = null;
            }
            if(data != null) {
                data.clear();
                data = null;
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
