/*
 * Declares a Retrofit call that sends a caller-built body unchanged to user/notification and
 * parses the reply into a UserNotificationBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserNotificationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserNotificationApi {

    @POST("api/v1/user/notification")
    Flowable<UserNotificationBean> userNotification(@Body RequestBody body);
}
