/*
 * Retrofit call that POSTs a single form field, room_id, to api/v1/admin/reset-room and emits the
 * BaseObject reply.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdminResetRoomApi {


    @FormUrlEncoded
    @POST("api/v1/admin/reset-room")
    Flowable<BaseObject> adminResetRoom(@Field("room_id") int room_id);
}
