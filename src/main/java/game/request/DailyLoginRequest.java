/*
 * Abstract job with no parameters that calls DailyLoginApi's bpGetGameLast and yields a
 * BpUserDailyLoginBean.
 */
package game.request;

import com.qualavan.wawaji.newmode.BpUserDailyLoginBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.DailyLoginApi;

import io.reactivex.Flowable;

public abstract class DailyLoginRequest extends MvpHttpJob<BpUserDailyLoginBean>   {

    @Override
    public Flowable create() {
        return createService(DailyLoginApi.class).bpGetGameLast();
    }

}
