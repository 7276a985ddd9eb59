/*
 * Declares a POST with an empty body to the v2 user/invitation-code path, parsed into a
 * UserInvitationCodeNewBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserInvitationCodeNewBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface UserInvitationCodeV2Api {

    @POST("api/v2/user/invitation-code")
    Flowable<UserInvitationCodeNewBean> getUserInvitationCode();
}
