/*
 * Declares a Retrofit call that sends a caller-built body unchanged to answer/room-enter and
 * parses the reply into a RoomEnterBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.question.bean.RoomEnterBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RoomEnterApi {

    @POST("api/v1/answer/room-enter")
    Flowable<RoomEnterBean> questionRoomInfoEnter(@Body RequestBody body);
}
