/*
 * Retrofit endpoint that posts a game session id as the form field game_session_id and emits the
 * parsed GameVideoBean through an RxJava Flowable.
 */
package game.api;

import com.qualavan.wawaji.modules.scratchgame.data.GameVideoBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GameVideoApi {
    @POST("api/v1/game/video")
    @FormUrlEncoded
    Flowable<GameVideoBean> getGameVideo(@Field("game_session_id") int id);
}
