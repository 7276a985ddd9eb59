/*
 * Declares a form post of next_id and limit, both written as decimal text, to gacha/eggs/all,
 * parsed into a PrideRiaAllRoomBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.PrideRiaAllRoomBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PrideRiaAllRoomApi {

    @FormUrlEncoded
    @POST("api/v1/gacha/eggs/all")
    Flowable<PrideRiaAllRoomBean> getPrideRiaAllRoomApi(@Field("next_id") int next_id, @Field("limit") int limit);
}
