/*
 * Retrofit POST to api/v1/competition/usecard that carries a caller-built RequestBody as is, with
 * a BaseObject as the reply.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CompetitionUseCardApi {

    @POST("api/v1/competition/usecard")
    Flowable<BaseObject> competitionUseCard(@Body RequestBody body);
}
