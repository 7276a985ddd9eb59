/*
 * Parameterless Retrofit POST to api/v1/search/hot-items, emitting a SearchHotItemsBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.SearchHotItemsBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface SearchHotItemsApi {

    @POST("api/v1/search/hot-items")
    Flowable<SearchHotItemsBean> getSearchHotItems();
}
