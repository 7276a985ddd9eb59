/*
 * Declares a POST with an empty body to ranking/reward, parsed into a RankingRewardBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.RankingRewardBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface RankingRewardApi {

    @POST("api/v1/ranking/reward")
    Flowable<RankingRewardBean> getRankingReward();
}
