/*
 * Declares a form post of user_id, written as decimal text, to user/bag, parsed into a
 * UserBagBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserBagBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserBagApi {

    @FormUrlEncoded
    @POST("api/v1/user/bag")
    Flowable<UserBagBean> getUserBag(@Field("user_id") int user_id);
}
