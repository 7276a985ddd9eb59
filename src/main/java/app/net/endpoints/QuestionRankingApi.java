/*
 * Declares a Retrofit call that sends a caller-built body unchanged to answer/ranking-list and
 * parses the reply into a QuestionRankListBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.question.bean.QuestionRankListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuestionRankingApi {

    @POST("api/v1/answer/ranking-list")
    Flowable<QuestionRankListBean> getQuestionRankingList(@Body RequestBody body);
}
