/*
 * Parameterless Retrofit POST to api/v1/pay/setting, emitting a PaySettingBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.PaySettingBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface PaySettingApi {
    @POST("api/v1/pay/setting")
    Flowable<PaySettingBean> getPaySetting();
}
