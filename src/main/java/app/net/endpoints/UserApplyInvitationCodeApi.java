/*
 * Declares a form post of invitation_code to user/apply-invitation-code, with the reply read as a
 * BaseObject. InviteCodeApi posts the same field to that path but parses an InviteApplyCodeBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApplyInvitationCodeApi {

    @FormUrlEncoded
    @POST("api/v1/user/apply-invitation-code")
    Flowable<BaseObject> getUserApplyInvitationCode(@Field("invitation_code") String invitation_code);
}
