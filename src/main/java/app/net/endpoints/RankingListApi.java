/*
 * Declares a Retrofit call that sends a caller-built body unchanged to ranking/list and parses the
 * reply into a RankingList.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.RankingList;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RankingListApi {

    @POST("api/v1/ranking/list")
    Flowable<RankingList> getRankingList(@Body RequestBody body);
}
