/*
 * Abstract job that fetches, through ProductApi, the crawl record for the product id given at
 * construction, and yields a ProductCrawedRecordBean.
 */
package game.request;

import com.qualavan.wawaji.modules.scratchgame.data.ProductCrawedRecordBean;

import app.mvp.job.MvpHttpJob;

import io.reactivex.Flowable;

import game.api.ProductApi;

public abstract class ProductCrawedRequest extends MvpHttpJob<ProductCrawedRecordBean> {

    private int productId;

    public ProductCrawedRequest(int productId) {
        this.productId = productId;
    }

    @Override
    public Flowable create() {
        return createService(ProductApi.class).getProductCrawedRecord(productId);
    }
}
