/*
 * Declares a Retrofit call that sends a caller-built body unchanged to room/group-list-by-tag and
 * parses the reply into a RoomGroupListByTagBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.RoomGroupListByTagBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RoomGroupListByTagApi {

    @POST("api/v1/room/group-list-by-tag")
    Flowable<RoomGroupListByTagBean> getRoomGroupListByTag(@Body RequestBody body);
}
