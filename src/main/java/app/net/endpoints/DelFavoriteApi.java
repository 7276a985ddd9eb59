/*
 * Retrofit call that POSTs an int product_id as a form field to api/v1/user/del-favorite and emits
 * a BaseObject.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DelFavoriteApi {
    @FormUrlEncoded
    @POST("api/v1/user/del-favorite")
    Flowable<BaseObject> getUserDelFavorite(@Field("product_id") int product_id);
}
