/*
 * Declares a call that sends a caller-built body to user/info/modify and reads the reply as a
 * BaseObject, although its method is named getUserInfo.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserInfoModifyApi {

    @POST("api/v1/user/info/modify")
    Flowable<BaseObject> getUserInfo(@Body RequestBody body);
}
