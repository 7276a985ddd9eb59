/*
 * Declares two Retrofit calls that take caller-built bodies. order/shipping returns an
 * OrderShippingBean, and order/shipping-alipay returns an AliPayBean wrapped in DataObject. Only
 * the path and the reply type differ.
 */
package app.net.endpoints;

import com.qualavan.wawaji.modules.pay.AliPayBean;
import com.qualavan.wawaji.newmode.DataObject;
import com.qualavan.wawaji.newmode.OrderShippingBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderShippingApi {

    @POST("api/v1/order/shipping")
    Flowable<OrderShippingBean> getOrderShipping(@Body RequestBody body);

    @POST("api/v1/order/shipping-alipay")
    Flowable<DataObject<AliPayBean>> getAliOrderShipping(@Body RequestBody body);
}
