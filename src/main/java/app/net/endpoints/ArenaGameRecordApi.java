/*
 * Posts a body built by the caller to the competition game record path and parses the reply as
 * ArenaGameRecordBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameRecordBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ArenaGameRecordApi {

    @POST("api/v1/competition/gamerecord")
    Flowable<ArenaGameRecordBean> arenaGameRecord(@Body RequestBody body);
}
