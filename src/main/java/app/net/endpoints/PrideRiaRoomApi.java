/*
 * Declares a form post of room_id as a string to gacha/eggs/room, parsed into a PrideRiaRoomBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.PrideRiaRoomBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PrideRiaRoomApi {

    @FormUrlEncoded
    @POST("api/v1/gacha/eggs/room")
    Flowable<PrideRiaRoomBean> getPrideRiaRoomApi(@Field("room_id") String room_id);
}
