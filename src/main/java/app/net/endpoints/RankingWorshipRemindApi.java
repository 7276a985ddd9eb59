/*
 * Declares a POST with an empty body to ranking/worshipped-remind, parsed into a
 * RankingWorshingRemindBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.RankingWorshingRemindBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface RankingWorshipRemindApi {

    @POST("api/v1/ranking/worshipped-remind")
    Flowable<RankingWorshingRemindBean> getRankingWorshippedRemind();
}
