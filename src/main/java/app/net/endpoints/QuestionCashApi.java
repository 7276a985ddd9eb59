/*
 * Retrofit POST to api/v1/answer/cash that carries a caller-built body; the reply is a BaseObject.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuestionCashApi {

    @POST("api/v1/answer/cash")
    Flowable<BaseObject> questionCash(@Body RequestBody body);

}
