package game.request;

import com.qualavan.wawaji.newmode.BaseObject;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.DelFavoriteApi;

import g.a.j_2;

/**
 * Removes the product from the user's favorites; the pair to AddFavoriteRequest.
 */
public abstract class DelFavoriteRequest extends MvpHttpJob<BaseObject> {

    private int productId;
    public DelFavoriteRequest(int product_id) {
        productId = product_id;
    }

    @Override
    public j_2 create() {
        return createService(DelFavoriteApi.class).getUserDelFavorite(productId);
    }


}
