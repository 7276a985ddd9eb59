/*
 * Declares a Retrofit call that form-posts game_id, written as its decimal text, to
 * competition/gamedetail and parses the reply as an ArenaGamesBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.modules.arena.bean.ArenaGamesBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GameDetailApi {

    @FormUrlEncoded
    @POST("api/v1/competition/gamedetail")
    Flowable<ArenaGamesBean> getGameDetail(@Field("game_id") int game_id);
}
