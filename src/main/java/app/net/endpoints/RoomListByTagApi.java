/*
 * Retrofit POST to api/v1/room/list-by-tag that sends a caller-built body and emits a
 * RoomListByTagBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.RoomListByTagBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RoomListByTagApi {

    @POST("api/v1/room/list-by-tag")
    Flowable<RoomListByTagBean> getRoomListByTag(@Body RequestBody body);

}
