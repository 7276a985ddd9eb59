/*
 * Retrofit declaration that posts a product item id as a form field and returns the response as a
 * BaseObject stream.
 */
package app.prideria.api;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VirtualCodeApi {

    @FormUrlEncoded
    @POST("api/v1/virtual/getcode")
    Flowable<BaseObject> getVirtualGetCode(@Field("product_item_id") int productItemId);
}
