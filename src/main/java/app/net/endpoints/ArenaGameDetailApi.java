/*
 * Posts a body built by the caller to the competition game detail list path and parses the reply
 * as ArenaGameDetailBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameDetailBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ArenaGameDetailApi {

    @POST("api/v1/competition/gamedetaillist")
    Flowable<ArenaGameDetailBean> arenaGameDetailList(@Body RequestBody body);
}
