/*
 * Retrofit endpoint that POSTs with no body and emits the preferential-recharge response as an
 * RxJava Flowable.
 */
package app.net.api;

import com.qualavan.wawaji.home.bean.UserPreferentialRechargeBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface UserPreferentialRechargeApi {
    @POST("api/v1/user/preferential-recharge")
    Flowable<UserPreferentialRechargeBean> getUserPreferentialRecharge();
}
