/*
 * Declares a POST with an empty body to pay/new-setting, parsed into a PayNewSettingBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.PayNewSettingBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface PayNewSettingApi {

    @POST("api/v1/pay/new-setting")
    Flowable<PayNewSettingBean> getPayNewSetting();
}
