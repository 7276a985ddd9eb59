/*
 * Retrofit endpoint that POSTs a body built by the caller to the room index-struct path and emits
 * the parsed HomeIndexStructBean as an RxJava Flowable.
 */
package app.net.api;

import com.qualavan.wawaji.home.bean.HomeIndexStructBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeIndexStructApi {
    @POST("api/v1/room/index-struct")
    Flowable<HomeIndexStructBean> getHomeIndexStruct(@Body RequestBody body);
}
