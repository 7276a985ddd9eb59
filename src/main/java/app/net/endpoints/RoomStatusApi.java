/*
 * Retrofit call that posts one String form field, room_ids, to api/v1/room/status and emits a
 * RoomStatusBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.RoomStatusBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RoomStatusApi {

    @FormUrlEncoded
    @POST("api/v1/room/status")
    Flowable<RoomStatusBean> getRoomStatus(@Field("room_ids") String room_ids);

}
