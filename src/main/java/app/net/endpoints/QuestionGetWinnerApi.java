/*
 * Retrofit POST to api/v1/answer/get-winners with a caller-built RequestBody; the reply is emitted
 * as a QuestionGetWinnerBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.question.bean.QuestionGetWinnerBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuestionGetWinnerApi {

    @POST("api/v1/answer/get-winners")
    Flowable<QuestionGetWinnerBean> questionGetWinner(@Body RequestBody body);
}
