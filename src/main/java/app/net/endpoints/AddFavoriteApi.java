/*
 * Adds a product to the user's favourites, sending product_id as a form field; the reply is a
 * BaseObject.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddFavoriteApi {

    @FormUrlEncoded
    @POST("api/v1/user/add-favorite")
    Flowable<BaseObject> getUserAddFavorite(@Field("product_id") int product_id);
}
