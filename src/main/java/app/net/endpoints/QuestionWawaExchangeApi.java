/*
 * Retrofit POST to api/v1/answer/wawabi-exchange that forwards a caller-built RequestBody and
 * emits a BaseObject.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuestionWawaExchangeApi {

    @POST("api/v1/answer/wawabi-exchange")
    Flowable<BaseObject> questionWawaExchange(@Body RequestBody body);

}
