/*
 * Retrofit call posting a String id as a form field to api/v1/competition/usergamedetail; the
 * reply is emitted as a UserGameDetailBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGameDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CompetitionUserGameDetailApi {

    @FormUrlEncoded
    @POST("api/v1/competition/usergamedetail")
    Flowable<UserGameDetailBean> getCompetitionUserGameDetail(@Field("id") String id);
}
