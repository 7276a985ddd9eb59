/*
 * Retrofit POST to api/v1/user/game-issue that carries a caller-built RequestBody and emits a
 * UserGameIssueBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGameIssueBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserGameIssueApi {

    @POST("api/v1/user/game-issue")
    Flowable<UserGameIssueBean> getUserGameIssue(@Body RequestBody body);

}
