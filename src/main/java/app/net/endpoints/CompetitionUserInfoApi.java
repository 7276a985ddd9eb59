/*
 * Parameterless Retrofit POST to api/v1/competition/userinfo, emitting the reply as a
 * CompetitionUserInfoBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.CompetitionUserInfoBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface CompetitionUserInfoApi {
    @POST("api/v1/competition/userinfo")
    Flowable<CompetitionUserInfoBean> competitionUserInfo();
}
