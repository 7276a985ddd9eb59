/*
 * Retrofit call that posts a String id as a form field to api/v1/user/game-detail and emits a
 * UserGameDetailBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGameDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserGameDetailApi {

    @FormUrlEncoded
    @POST("api/v1/user/game-detail")
    Flowable<UserGameDetailBean> getUserGameDetail(@Field("id") String id);
}
