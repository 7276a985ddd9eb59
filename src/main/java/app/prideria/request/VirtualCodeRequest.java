package app.prideria.request;

import com.qualavan.wawaji.newmode.BaseObject;

import app.mvp.job.MvpHttpJob;
import app.prideria.api.VirtualCodeApi;

import g.a.j_2;

public abstract class VirtualCodeRequest extends MvpHttpJob<BaseObject> {

    private int productItemId;

    public VirtualCodeRequest(int productItemId) {
        this.productItemId = productItemId;
    }

    /**
     * Raw return type; the result is the BaseObject stream of the code endpoint.
     */
    @Override
    public j_2 create() {
        return createService(VirtualCodeApi.class).getVirtualGetCode(productItemId);
    }
}
