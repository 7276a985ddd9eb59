/*
 * Retrofit call that POSTs an int id as a form field to api/v1/user/game-video and emits a
 * UserGameVideoBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGameVideoBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserGameVideoApi {


    @FormUrlEncoded
    @POST("api/v1/user/game-video")
    Flowable<UserGameVideoBean> userGameVideo(@Field("id") int id);
}
