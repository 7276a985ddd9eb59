/*
 * Declares a Retrofit call that sends a caller-built body unchanged to answer/room-number and
 * parses the reply into a QuestionRoomNumberBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.question.bean.QuestionRoomNumberBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RoomNumberApi {

    @POST("api/v1/answer/room-number")
    Flowable<QuestionRoomNumberBean> questionRoomNum(@Body RequestBody body);
}
