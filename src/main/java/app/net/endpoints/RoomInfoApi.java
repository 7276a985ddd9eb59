/*
 * Retrofit call that posts room_id as a String form field to api/v1/room/info and emits a
 * RoomInfoBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.RoomInfoBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RoomInfoApi {

    @FormUrlEncoded
    @POST("api/v1/room/info")
    Flowable<RoomInfoBean> getRoomInfo(@Field("room_id") String room_id);
}
