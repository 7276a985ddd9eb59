package game.api;

import com.qualavan.wawaji.modules.scratchgame.data.ProductCrawedRecordBean;

import g.a.j_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Posts the product id as a form field named product_id to fetch the crawled record.
 */
public interface ProductApi {
    @POST("api/v1/product/crawed-record")
    @FormUrlEncoded
    j_2<ProductCrawedRecordBean> getProductCrawedRecord(@Field("product_id") int productId);
}
