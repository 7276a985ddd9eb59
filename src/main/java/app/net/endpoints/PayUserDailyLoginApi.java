/*
 * Parameterless Retrofit POST to api/v1/pay/userdailylogin, with the reply emitted as a
 * PayUserDailyLoginBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.PayUserDailyLoginBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface PayUserDailyLoginApi {
    @POST("api/v1/pay/userdailylogin")
    Flowable<PayUserDailyLoginBean> getPayUserDailyLogin();

}
