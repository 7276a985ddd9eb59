/*
 * Parameterless Retrofit POST to api/v1/logout whose reply is emitted as a BaseObject.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface AppLogoutApi {

    @POST("api/v1/logout")
    Flowable<BaseObject> appLogout();

}
