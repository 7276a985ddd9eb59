/*
 * Declares a Retrofit call that sends a caller-built body unchanged to competition/gameresult and
 * parses the reply into an ArenaGameResultBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameResultBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GameResultApi {

    @POST("api/v1/competition/gameresult")
    Flowable<ArenaGameResultBean> getGameResult(@Body RequestBody body);
}
