/*
 * Posts a body built by the caller to the competition game list path and parses the reply as
 * ArenaGameListBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ArenaGameListApi {

    @POST("api/v1/competition/gamelist")
    Flowable<ArenaGameListBean> competitionGameList(@Body RequestBody body);
}
