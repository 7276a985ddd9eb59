/*
 * Retrofit POST to api/v1/room/list with a caller-built RequestBody, emitting the reply as a
 * RoomListBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.RoomListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RoomListApi {

    @POST("api/v1/room/list")
    Flowable<RoomListBean> getRoomList(@Body RequestBody body);
}
