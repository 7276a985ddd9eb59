/*
 * Declares a Retrofit call that form-posts game_id, as decimal text, to
 * competition/participategame. The path is resolved against the Retrofit base URL, and the request
 * is sent when the Flowable is subscribed.
 */
package app.net.endpoints;

import com.qualavan.wawaji.modules.arena.bean.CompeitionGameParticipateResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CompetitionParticipateGameApi {

    @FormUrlEncoded
    @POST("api/v1/competition/participategame")
    Flowable<CompeitionGameParticipateResultBean> participateGame(@Field("game_id") int game_id);
}
