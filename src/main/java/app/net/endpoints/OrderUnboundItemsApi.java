/*
 * Declares a Retrofit call that sends a caller-built body unchanged to order/unbound-items and
 * parses the reply into an OrderUnboundItemsBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.OrderUnboundItemsBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderUnboundItemsApi {

    @POST("api/v1/order/unbound-items")
    Flowable<OrderUnboundItemsBean> getOrderUnboundItems(@Body RequestBody body);
}
