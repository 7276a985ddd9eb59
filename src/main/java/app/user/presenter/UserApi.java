/*
 * Retrofit endpoint posting a raw request body for user info, returning a UserInfo Flowable.
 */
package app.user.presenter;

import com.qualavan.wawaji.newmode.UserInfo;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApi {
    @POST("api/v1/user/info")
    Flowable<UserInfo> getUserInfo(@Body RequestBody body);
}
