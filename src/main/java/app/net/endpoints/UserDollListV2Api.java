/*
 * Like the v1 doll list call, but it POSTs the caller-built body to api/v2/user/doll-list; the
 * reply is a UserDollListBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserDollListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserDollListV2Api {
    @POST("api/v2/user/doll-list")
    Flowable<UserDollListBean> getUserDollList(@Body RequestBody body);
}
