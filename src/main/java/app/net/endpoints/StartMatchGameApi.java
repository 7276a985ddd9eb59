/*
 * Declares the same competition/startmatchgame call as CompetitionStartMatchGameApi: a
 * caller-built body sent unchanged, with the reply read as a BaseObject.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StartMatchGameApi {

    @POST("api/v1/competition/startmatchgame")
    Flowable<BaseObject> startMatchGame(@Body RequestBody body);
}
