/*
 * Declares the same user/address/list call as UserAddressApi: it sends a caller-built body and
 * parses the reply into a UserAddressBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserAddressBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserAddressListApi {

    @POST("api/v1/user/address/list")
    Flowable<UserAddressBean> getUserAddress(@Body RequestBody body);
}
