/*
 * Declares a Retrofit call that sends a caller-built body unchanged to answer/room-leave and reads
 * the reply as a BaseObject.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RoomLeaveApi {

    @POST("api/v1/answer/room-leave")
    Flowable<BaseObject> questionRoomInfoLeave(@Body RequestBody body);
}
