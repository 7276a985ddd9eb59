/*
 * Retrofit POST to api/v1/room/search-list that carries a caller-built RequestBody and emits a
 * RoomSearchListBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.RoomSearchListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RoomSearchListApi {

    @POST("api/v1/room/search-list")
    Flowable<RoomSearchListBean> getRoomSearchList(@Body RequestBody body);

}
