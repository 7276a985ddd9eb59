/*
 * Same shape as the v1 room list call, but it POSTs to api/v2/room/list; the reply is a
 * RoomListBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.RoomListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RoomListV2Api {

    @POST("api/v2/room/list")
    Flowable<RoomListBean> getRoomList(@Body RequestBody body);
}
