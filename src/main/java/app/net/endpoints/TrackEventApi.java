/*
 * Declares a form post of event_id and attributes, both passed as plain strings, to track/event,
 * parsed into a TrackEventBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.TrackEventBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TrackEventApi {

    @FormUrlEncoded
    @POST("api/v1/track/event")
    Flowable<TrackEventBean> trackEvent(@Field("event_id") String event_id, @Field("attributes") String attributes);
}
