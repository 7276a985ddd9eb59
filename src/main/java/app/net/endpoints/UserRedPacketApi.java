/*
 * Declares a POST with an empty body to user/red-packet, parsed into a UserRedPacketBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserRedPacketBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface UserRedPacketApi {

    @POST("api/v1/user/red-packet")
    Flowable<UserRedPacketBean> userRedPacket();
}
