/*
 * Retrofit endpoint that posts a product id as the form field product_id and emits the server's
 * crawl record as a ProductCrawedRecordBean through a Flowable.
 */
package game.api;

import com.qualavan.wawaji.modules.scratchgame.data.ProductCrawedRecordBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProductApi {
    @POST("api/v1/product/crawed-record")
    @FormUrlEncoded
    Flowable<ProductCrawedRecordBean> getProductCrawedRecord(@Field("product_id") int productId);
}
