/*
 * Declares a POST with an empty body to user/applied-invitation-code, parsed into a
 * UserAppliedInvitationCodeBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserAppliedInvitationCodeBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface UserAppliedInvitationCodeApi {

    @POST("api/v1/user/applied-invitation-code")
    Flowable<UserAppliedInvitationCodeBean> userAppliedInvitationCode();
}
