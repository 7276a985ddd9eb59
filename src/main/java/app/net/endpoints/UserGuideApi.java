/*
 * Parameterless Retrofit POST to api/v1/user/guide, emitting a UserGuideBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGuideBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface UserGuideApi {

    @POST("api/v1/user/guide")
    Flowable<UserGuideBean> getUserGuide();

}
