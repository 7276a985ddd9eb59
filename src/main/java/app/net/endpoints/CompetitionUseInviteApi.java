/*
 * Retrofit call that POSTs invitation_code as a form field to api/v1/competition/useinvite and
 * emits a BaseObject reply.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CompetitionUseInviteApi {


    @FormUrlEncoded
    @POST("api/v1/competition/useinvite")
    Flowable<BaseObject> competitionUseInvite(@Field("invitation_code") String invitation_code);
}
