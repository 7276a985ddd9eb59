/*
 * Retrofit call that POSTs room_id, level and reason as form fields to api/v1/admin/report; a null
 * reason is left out, and the reply is a BaseObject.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdminReportApi {


    @FormUrlEncoded
    @POST("api/v1/admin/report")
    Flowable<BaseObject> adminReport(@Field("room_id") int room_id, @Field("level") int level, @Field("reason") String reason);
}
