/*
 * Declares a Retrofit call that sends a caller-built body unchanged to user/pay/weixin and parses
 * the reply into a PayNewWeixinBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.PayNewWeixinBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PayNewWeixinApi {

    @POST("api/v1/user/pay/weixin")
    Flowable<PayNewWeixinBean> getPayNewWeiXin(@Body RequestBody body);
}
