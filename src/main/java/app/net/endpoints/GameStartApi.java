/*
 * Retrofit call that posts room_id as a String form field to api/v1/game/start and emits the reply
 * as a GameStartBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.GameStartBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GameStartApi {

    @FormUrlEncoded
    @POST("api/v1/game/start")
    Flowable<GameStartBean> getGameStart(@Field("room_id") String room_id);

}
