/*
 * Retrofit POST to api/v1/search/auto-completion with a caller-built body; the reply uses the same
 * SearchHotItemsBean type as the hot-items call.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.SearchHotItemsBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchAutoCompletionApi {

    @POST("api/v1/search/auto-completion")
    Flowable<SearchHotItemsBean> getSearchAutoCompletion(@Body RequestBody body);
}
