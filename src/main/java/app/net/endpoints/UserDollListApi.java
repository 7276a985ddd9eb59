/*
 * Retrofit POST to api/v1/user/doll-list that forwards a caller-built RequestBody and emits a
 * UserDollListBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserDollListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserDollListApi {

    @POST("api/v1/user/doll-list")
    Flowable<UserDollListBean> getUserDollList(@Body RequestBody body);


}
