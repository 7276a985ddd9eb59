package game.request;

import com.qualavan.wawaji.newmode.BpUserDailyLoginBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.DailyLoginApi;

import g.a.j_2;

/**
 * Subclasses supply the result handling; this class only builds the call.
 */
public abstract class DailyLoginRequest extends MvpHttpJob<BpUserDailyLoginBean>   {

    @Override
    public j_2 create() {
        return createService(DailyLoginApi.class).bpGetGameLast();
    }

}
