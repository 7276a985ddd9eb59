/*
 * Declares a Retrofit call that form-posts room_id as a string to game/status and parses the reply
 * into a GameStatusBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.GameStatusBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GameStatusApi {

    @FormUrlEncoded
    @POST("api/v1/game/status")
    Flowable<GameStatusBean> getGameStatus(@Field("room_id") String room_id);
}
