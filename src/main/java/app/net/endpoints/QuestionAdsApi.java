/*
 * Retrofit POST to api/v1/answer/get-ads that carries a caller-built RequestBody; the reply is
 * emitted as a QuestionAdsBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.question.bean.QuestionAdsBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuestionAdsApi {

    @POST("api/v1/answer/get-ads")
    Flowable<QuestionAdsBean> getQuestionAds(@Body RequestBody body);
}
