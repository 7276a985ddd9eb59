/*
 * Retrofit POST to api/v1/pay/weixin that forwards a caller-built RequestBody and emits a
 * PayWeiXinBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.PayWeiXinBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PayWeixinApi {

    @POST("api/v1/pay/weixin")
    Flowable<PayWeiXinBean> getPayWeiXin(@Body RequestBody body);
}
