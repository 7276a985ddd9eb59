/*
 * Declares a Retrofit call that sends a caller-built body unchanged to user/address/create and
 * parses the reply into a UserAddressCreate.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserAddressCreate;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserAddressCreateApi {

    @POST("api/v1/user/address/create")
    Flowable<UserAddressCreate> userAddressCreate(@Body RequestBody body);
}
