/*
 * Abstract job whose create() calls the add-favorite endpoint with the product id given at
 * construction, yielding a BaseObject; a subclass is needed to use it.
 */
package game.request;

import com.qualavan.wawaji.newmode.BaseObject;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.AddFavoriteApi;

import io.reactivex.Flowable;

public abstract class AddFavoriteRequest extends MvpHttpJob<BaseObject> {

    private int productId;
    public AddFavoriteRequest(int product_id) {
        productId = product_id;
    }

    @Override
    public Flowable create() {
        return createService(AddFavoriteApi.class).getUserAddFavorite(productId);
    }
}
