/*
 * Retrofit call that POSTs an int id as a form field to api/v1/user/game-share and emits a
 * UserGameShareBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGameShareBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserGameShareApi {

    @FormUrlEncoded
    @POST("api/v1/user/game-share")
    Flowable<UserGameShareBean> getUserGameShare(@Field("id") int id);

}
