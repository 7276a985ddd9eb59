/*
 * Parameterless Retrofit POST to api/v1/pay/setting/replace whose reply is emitted as a
 * PaySettingReplaceBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.PaySettingReplaceBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface PaySettingReplaceApi {
    @POST("api/v1/pay/setting/replace")
    Flowable<PaySettingReplaceBean> paySettingReplace();
}
