/*
 * Retrofit POST to api/v1/user/game that sends a caller-built body and emits a UserGameBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGameBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserGameApi {

    @POST("api/v1/user/game")
    Flowable<UserGameBean> getUserGame(@Body RequestBody body);


}
