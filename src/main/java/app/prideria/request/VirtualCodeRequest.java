/*
 * HTTP job that sends the constructor's product item id to VirtualCodeApi. create builds a new
 * call each time it runs, and subclasses handle the BaseObject response.
 */
package app.prideria.request;

import com.qualavan.wawaji.newmode.BaseObject;

import app.mvp.job.MvpHttpJob;
import app.prideria.api.VirtualCodeApi;

import io.reactivex.Flowable;

public abstract class VirtualCodeRequest extends MvpHttpJob<BaseObject> {

    private int productItemId;

    public VirtualCodeRequest(int productItemId) {
        this.productItemId = productItemId;
    }

    @Override
    public Flowable create() {
        return createService(VirtualCodeApi.class).getVirtualGetCode(productItemId);
    }
}
