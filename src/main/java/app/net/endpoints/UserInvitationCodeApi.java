/*
 * Declares a POST with an empty body to the v1 user/invitation-code path, parsed into a
 * UserInvitationCodeBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserInvitationCodeBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface UserInvitationCodeApi {

    @POST("api/v1/user/invitation-code")
    Flowable<UserInvitationCodeBean> getUserInvitationCode();
}
