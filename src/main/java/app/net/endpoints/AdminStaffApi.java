/*
 * Retrofit call that posts room_id and status to api/v1/admin/staff, both ints sent as form text,
 * and emits a BaseObject.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdminStaffApi {

    @FormUrlEncoded
    @POST("api/v1/admin/staff")
    Flowable<BaseObject> adminStaff(@Field("room_id") int room_id, @Field("status") int status);
}
