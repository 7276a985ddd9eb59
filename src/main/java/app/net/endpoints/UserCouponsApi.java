/*
 * Declares a Retrofit call that sends a caller-built body unchanged to user/coupons and parses the
 * reply into a UserCouponsBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserCouponsBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserCouponsApi {

    @POST("api/v1/user/coupons")
    Flowable<UserCouponsBean> userCouponsGet(@Body RequestBody body);
}
