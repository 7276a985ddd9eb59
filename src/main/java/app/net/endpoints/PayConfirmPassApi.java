/*
 * Declares a POST with an empty body to pay/confirmpass, read as a BaseObject.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface PayConfirmPassApi {

    @POST("api/v1/pay/confirmpass")
    Flowable<BaseObject> getPayConfirmPass();
}
