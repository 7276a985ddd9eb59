/*
 * Retrofit endpoint that aborts a competition match; the caller builds the body, and the reply is
 * a BaseObject.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AbortMatchApi {

    @POST("api/v1/competition/abortmatchgame")
    Flowable<BaseObject> abortMatchGame(@Body RequestBody body);
}
