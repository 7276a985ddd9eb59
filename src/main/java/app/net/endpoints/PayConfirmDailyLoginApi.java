/*
 * Declares a POST with an empty body to pay/confirmdailylogin, parsed into a
 * PayConfirmDailyLoginBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.PayConfirmDailyLoginBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface PayConfirmDailyLoginApi {

    @POST("api/v1/pay/confirmdailylogin")
    Flowable<PayConfirmDailyLoginBean> getPayConfirmDailyLogin();
}
