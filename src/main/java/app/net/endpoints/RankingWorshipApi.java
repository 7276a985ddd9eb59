/*
 * Declares a form post of user_id to ranking/worship, parsed into a RankingWorshipBean. Despite
 * its method name, the call goes to the worship path, not to get-reward.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.RankingWorshipBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RankingWorshipApi {

    @FormUrlEncoded
    @POST("api/v1/ranking/worship")
    Flowable<RankingWorshipBean> getRankingGetReward(@Field("user_id") String user_id);
}
