/*
 * Retrofit declaration that posts a form-encoded id to fetch one gacha game's detail as a
 * Flowable.
 */
package capsule.toys.api;

import com.qualavan.wawaji.newmode.UserGameDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CapsuleGameDetailApi {
    @FormUrlEncoded
    @POST("api/v1/gacha/game/detail")
    Flowable<UserGameDetailBean> getCapsuleToysUserGameDetail(@Field("id") String id);
}
