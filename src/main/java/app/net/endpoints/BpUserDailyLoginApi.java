/*
 * A POST with no body or parameters for the daily login call, answered by a BpUserDailyLoginBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BpUserDailyLoginBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface BpUserDailyLoginApi {

    @POST("api/v1/bp/userdailylogin")
    Flowable<BpUserDailyLoginBean> getBpUserDailyLogin();
}
