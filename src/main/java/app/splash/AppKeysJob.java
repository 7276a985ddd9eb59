/*
 * Requests app configuration values for the given keys as one job.
 */
package app.splash;

import com.qualavan.wawaji.newmode.AppKeysBean;

import app.mvp.job.MvpHttpJob;
import app.net.endpoints.AppKeysApi;

import io.reactivex.Flowable;

public abstract class AppKeysJob extends MvpHttpJob<AppKeysBean> {

    private String keys;

    public AppKeysJob(String keys) {
        this.keys = keys;
    }

    @Override
    public Flowable create() {
        // The keys string is sent unchanged as the keys parameter of the built body.
        return service(AppKeysApi.class).getAppKeys(addParam("keys", keys).buildBody());
    }

}
