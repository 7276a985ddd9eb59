/*
 * Declares a Retrofit call that sends a caller-built body unchanged to user/appealable-game and
 * parses the reply into a UserGameDetailBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGameDetailBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserAppealableGameApi {

    @POST("api/v1/user/appealable-game")
    Flowable<UserGameDetailBean> userAppealableGameDetail(@Body RequestBody body);
}
