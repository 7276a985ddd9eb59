/*
 * A POST with no body or parameters, answered by a BpIndexBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BpIndexBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface BpIndexApi {

    @POST("api/v1/bp/index")
    Flowable<BpIndexBean> getBpIndex();
}
