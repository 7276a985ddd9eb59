/*
 * Retrofit POST to api/v1/user/timecoin-flow that sends one form field, limit, and emits a
 * UserTimeCoinBean.
 */
package app.net.api2;

import com.qualavan.wawaji.my.beans.UserTimeCoinBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 时间币流水记录
 */
public interface UserTimeCoinFlowApi {
    /**
     * The int limit is sent as decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("api/v1/user/timecoin-flow")
    Flowable<UserTimeCoinBean> getUserTimeCoinFlow(@Field("limit") int limit);
}
