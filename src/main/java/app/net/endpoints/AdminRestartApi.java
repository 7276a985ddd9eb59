/*
 * POSTs room_id as a form field to api/v1/admin/restart through Retrofit; the reply arrives as a
 * BaseObject.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdminRestartApi {
    @FormUrlEncoded
    @POST("api/v1/admin/restart")
    Flowable<BaseObject> adminRestart(@Field("room_id") int room_id);
}
