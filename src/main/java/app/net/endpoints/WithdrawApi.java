/*
 * Declares a Retrofit call that sends a caller-built body unchanged to answer/withdraw and parses
 * the reply into a QuestionWithdrawBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.question.bean.QuestionWithdrawBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WithdrawApi {

    @POST("api/v1/answer/withdraw")
    Flowable<QuestionWithdrawBean> getQuestionWithdraw(@Body RequestBody body);
}
