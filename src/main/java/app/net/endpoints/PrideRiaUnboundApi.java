/*
 * Declares a POST with an empty body to gacha/eggs/unbound, parsed into a PrideRiaUnboundBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.PrideRiaUnboundBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface PrideRiaUnboundApi {

    @POST("api/v1/gacha/eggs/unbound")
    Flowable<PrideRiaUnboundBean> getPrideRiaUnboundListApi();
}
