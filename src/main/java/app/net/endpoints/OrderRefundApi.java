/*
 * Declares a Retrofit call that sends a caller-built body unchanged to order/refund and parses the
 * reply into an OrderRefundBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.OrderRefundBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderRefundApi {

    @POST("api/v1/order/refund")
    Flowable<OrderRefundBean> getOrderRefund(@Body RequestBody body);
}
