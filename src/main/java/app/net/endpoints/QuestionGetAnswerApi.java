/*
 * Retrofit POST to api/v1/answer/get-answer that forwards a caller-built RequestBody and emits the
 * reply as a QuestionGetAnswerBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.question.bean.QuestionGetAnswerBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuestionGetAnswerApi {

    @POST("api/v1/answer/get-answer")
    Flowable<QuestionGetAnswerBean> questionGetAnswer(@Body RequestBody body);


}
