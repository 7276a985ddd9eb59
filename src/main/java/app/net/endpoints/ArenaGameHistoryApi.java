/*
 * Posts a body built by the caller to the competition game history count path and parses the reply
 * as ArenaGameHistoryBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameHistoryBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ArenaGameHistoryApi {

    @POST("api/v1/competition/gamehistorycount")
    Flowable<ArenaGameHistoryBean> arenaGameHistoryCount(@Body RequestBody body);
}
