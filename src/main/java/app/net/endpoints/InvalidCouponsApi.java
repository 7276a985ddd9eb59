/*
 * Retrofit POST to api/v1/coupons/notvalid with a caller-built body; the reply is read as a
 * NewCouponBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.NewCouponBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InvalidCouponsApi {

    @POST("api/v1/coupons/notvalid")
    Flowable<NewCouponBean> getInvalidCoupons(@Body RequestBody body);
}
