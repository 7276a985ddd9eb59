/*
 * Retrofit POST to api/v1/user/favorite-list with a caller-built RequestBody; the reply is emitted
 * as a UserFavoriteListBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserFavoriteListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserFavoriteListApi {

    @POST("api/v1/user/favorite-list")
    Flowable<UserFavoriteListBean> getUserFavoriteList(@Body RequestBody body);


}
