/*
 * Declares a POST with an empty body to ranking/get-reward, read as a BaseObject.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface RankingGetRewardApi {

    @POST("api/v1/ranking/get-reward")
    Flowable<BaseObject> getRankingGetReward();
}
