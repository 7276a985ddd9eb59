/*
 * Parameterless Retrofit POST to api/v1/discovery/page whose reply arrives as a DiscoveryPageBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.DiscoveryPageBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface DiscoveryPageApi {

    @POST("api/v1/discovery/page")
    Flowable<DiscoveryPageBean> getDiscoveryPage();
}
