/*
 * Declares a Retrofit call that sends a caller-built body unchanged to order/shipping-fee and
 * parses the reply into an OrderShippingFeeBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.OrderShippingFeeBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderShippingFeeApi {

    @POST("api/v1/order/shipping-fee")
    Flowable<OrderShippingFeeBean> orderShippingFee(@Body RequestBody body);
}
