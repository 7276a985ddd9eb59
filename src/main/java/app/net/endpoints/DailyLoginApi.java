/*
 * Declares a POST with an empty body to bp/game-last, parsed into a BpUserDailyLoginBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BpUserDailyLoginBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface DailyLoginApi {

    @POST("api/v1/bp/game-last")
    Flowable<BpUserDailyLoginBean> bpGetGameLast();
}
