/*
 * Retrofit call that POSTs an int room_id as a form field to api/v1/room/same-list and emits a
 * RoomSameListBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.RoomSameListBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RoomSameListApi {


    @FormUrlEncoded
    @POST("api/v1/room/same-list")
    Flowable<RoomSameListBean> roomSameList(@Field("room_id") int room_id);
}
