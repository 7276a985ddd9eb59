/*
 * Parameterless Retrofit POST to api/v1/user/destroy, emitting the reply as a BaseObject.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface AppCancelApi {

    @POST("api/v1/user/destroy")
    Flowable<BaseObject> appCancelApi();

}
