/*
 * Retrofit endpoint that POSTs with no body and emits the WeChat pay parameters as a
 * PayNewWeixinBean Flowable.
 */
package app.net.api;

import com.qualavan.wawaji.newmode.PayNewWeixinBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

/**
 * 获取微信支付数据的接口
 */

public interface PayWeixinPrApi {
    @POST("api/v1/user/pay/weixin-pr")
    Flowable<PayNewWeixinBean> getPayWeixinPr();
}
