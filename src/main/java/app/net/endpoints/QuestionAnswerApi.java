/*
 * Retrofit POST to api/v1/answer/answer that sends a caller-built body and emits the reply as an
 * AnswerAnswerBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.AnswerAnswerBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuestionAnswerApi {


    @POST("api/v1/answer/answer")
    Flowable<AnswerAnswerBean> questionAnswer(@Body RequestBody body);


}
