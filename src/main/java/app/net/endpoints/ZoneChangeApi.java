/*
 * Declares a Retrofit call that sends a caller-built body unchanged to zone/change and parses the
 * reply into a ZoneChangeBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.ZoneChangeBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ZoneChangeApi {

    @POST("api/v1/zone/change")
    Flowable<ZoneChangeBean> getZoneChange(@Body RequestBody body);
}
