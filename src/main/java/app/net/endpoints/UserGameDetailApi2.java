/*
 * Declares a form post of id as a string to answer/user-game-detail, parsed into a
 * UserGameDetailBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGameDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserGameDetailApi2 {

    @FormUrlEncoded
    @POST("api/v1/answer/user-game-detail")
    Flowable<UserGameDetailBean> QuestionUserGameDetail(@Field("id") String id);
}
