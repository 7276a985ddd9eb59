/*
 * Sends queue_version as a form field for the daily check-in, and parses the reply as
 * CalDailyCheckInBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.CalDailyCheckInBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CalDailyCheckInApi {

    @FormUrlEncoded
    @POST("api/v1/cal/daily-check-in")
    Flowable<CalDailyCheckInBean> getCalDailyCheckIn(@Field("queue_version") int queue_version);
}
