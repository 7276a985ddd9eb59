/*
 * Declares a Retrofit call that sends a caller-built body unchanged to ranking/recharge-query and
 * parses the reply into a RankingRechargeQueryBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.RankingRechargeQueryBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RankingRechargeQueryApi {

    @POST("api/v1/ranking/recharge-query")
    Flowable<RankingRechargeQueryBean> rankingRechargeQuery(@Body RequestBody body);
}
