/*
 * Posts a body built by the caller to the competition match game state path and parses the reply
 * as CompetitionGameStateBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.modules.arena.bean.CompetitionGameStateBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CompetitionMatchGameStateApi {

    @POST("api/v1/competition/matchgamestate")
    Flowable<CompetitionGameStateBean> matchGameState(@Body RequestBody body);
}
