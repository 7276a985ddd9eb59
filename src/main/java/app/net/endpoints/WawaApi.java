/*
 * Declares the same user/info call as UserInfoApi: a caller-built body sent unchanged, with the
 * reply parsed into a UserInfo.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserInfo;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WawaApi {

    @POST("api/v1/user/info")
    Flowable<UserInfo> getUserInfo(@Body RequestBody body);
}
