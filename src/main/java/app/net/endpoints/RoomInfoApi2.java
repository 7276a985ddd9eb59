/*
 * Declares a Retrofit call that sends a caller-built body unchanged to answer/room-info and parses
 * the reply into a QuestionRoomInfoBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.question.bean.QuestionRoomInfoBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RoomInfoApi2 {

    @POST("api/v1/answer/room-info")
    Flowable<QuestionRoomInfoBean> getQuestionRoomInfo(@Body RequestBody body);
}
