/*
 * Retrofit call that POSTs room_id, passed as a String, in a form body to api/v1/game/baji and
 * emits a GameRoomKeepMachineBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.GameRoomKeepMachineBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BpGameLastApi {
    @FormUrlEncoded
    @POST("api/v1/game/baji")
    Flowable<GameRoomKeepMachineBean> bpGetGameLast(@Field("room_id") String room_id);
}
