/*
 * Parameterless Retrofit POST to api/v1/answer/index whose reply is emitted as an AnswerIndexBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.AnswerIndexBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface AnswerIndexApi {
    @POST("api/v1/answer/index")
    Flowable<AnswerIndexBean> answerIndex();
}
