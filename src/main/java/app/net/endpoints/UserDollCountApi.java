/*
 * Retrofit call that POSTs an int status as a form field to api/v1/user/doll-count and emits a
 * UserDollCountBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserDollCountBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserDollCountApi {


    @FormUrlEncoded
    @POST("api/v1/user/doll-count")
    Flowable<UserDollCountBean> getUserDollCount(@Field("status") int status);


}
