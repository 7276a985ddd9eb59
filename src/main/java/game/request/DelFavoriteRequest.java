/*
 * Abstract job whose create() calls the delete-favorite endpoint with the product id given at
 * construction, mirroring AddFavoriteRequest and yielding a BaseObject.
 */
package game.request;

import com.qualavan.wawaji.newmode.BaseObject;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.DelFavoriteApi;

import io.reactivex.Flowable;

public abstract class DelFavoriteRequest extends MvpHttpJob<BaseObject> {

    private int productId;
    public DelFavoriteRequest(int product_id) {
        productId = product_id;
    }

    @Override
    public Flowable create() {
        return createService(DelFavoriteApi.class).getUserDelFavorite(productId);
    }


}
