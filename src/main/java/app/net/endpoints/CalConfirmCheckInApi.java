/*
 * Sends queue_version as a form field to confirm the check-in, and parses the reply as
 * CalConfirmCheckInBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.CalConfirmCheckInBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CalConfirmCheckInApi {

    @FormUrlEncoded
    @POST("api/v1/cal/confirm-check-in")
    Flowable<CalConfirmCheckInBean> getCalConfirmCheckIn(@Field("queue_version") int queue_version);
}
