/*
 * Retrofit call that POSTs an int room_id as a form field to api/v1/room/same-count and emits a
 * RoomSameCountBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.RoomSameCountBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RoomSameCountApi {


    @FormUrlEncoded
    @POST("api/v1/room/same-count")
    Flowable<RoomSameCountBean> roomSameCount(@Field("room_id") int room_id);
}
