/*
 * Retrofit POST to api/v1/answer/cash-flow with a caller-built RequestBody, whose reply is emitted
 * as a QuestionBalanceListBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.question.bean.QuestionBalanceListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuestionBalanceListApi {

    @POST("api/v1/answer/cash-flow")
    Flowable<QuestionBalanceListBean> questionBalanceList(@Body RequestBody body);

}
