/*
 * Declares a Retrofit call that sends a caller-built body unchanged to answer/get-question and
 * parses the reply into a GetQuestionBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.question.bean.GetQuestionBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuestionApi {

    @POST("api/v1/answer/get-question")
    Flowable<GetQuestionBean> getQuestion(@Body RequestBody body);
}
