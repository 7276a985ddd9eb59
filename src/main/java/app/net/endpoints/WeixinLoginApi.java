/*
 * Declares a Retrofit call that sends a caller-built body unchanged to login/weixin and parses the
 * reply into an EmailLoginBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.EmailLoginBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WeixinLoginApi {

    @POST("api/v1/login/weixin")
    Flowable<EmailLoginBean> getWeiXinLogin(@Body RequestBody body);
}
