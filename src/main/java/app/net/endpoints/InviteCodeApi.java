/*
 * Declares two Retrofit calls. The first posts a caller-built body to answer/invite-code. The
 * second form-posts invitation_code to user/apply-invitation-code.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.InviteApplyCodeBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InviteCodeApi {

    @POST("api/v1/answer/invite-code")
    Flowable<BaseObject> inviteQuestionCode(@Body RequestBody body);

    /**
     * UserApplyInvitationCodeApi posts the same field to this path but reads the reply as a
     * BaseObject instead.
     */
    @FormUrlEncoded
    @POST("api/v1/user/apply-invitation-code")
    Flowable<InviteApplyCodeBean> getUserApplyInvitationCode(@Field("invitation_code") String invitation_code);
}
