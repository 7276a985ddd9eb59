/*
 * A POST with no body or parameters, answered by a BrandListBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BrandListBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface BrandListApi {

    @POST("api/v1/brand/list")
    Flowable<BrandListBean> getBrandList();
}
