/*
 * HTTP job for one page of all-room data. create builds the call from the constructor's next id
 * and a fixed page size of 20; subclasses supply the callbacks.
 */
package app.prideria.request;

import com.qualavan.wawaji.newmode.PrideRiaAllRoomBean;

import app.mvp.job.MvpHttpJob;
import app.net.endpoints.PrideRiaAllRoomApi;

import io.reactivex.Flowable;

public abstract class AllRoomEggsRequest extends MvpHttpJob<PrideRiaAllRoomBean> {

    /**
     * The -1 default is always replaced by the constructor argument.
     */
    private int nextId = -1;
    public AllRoomEggsRequest(int nextId) {
        this.nextId = nextId;
    }

    @Override
    public Flowable<PrideRiaAllRoomBean> create() {
        return createService(PrideRiaAllRoomApi.class).getPrideRiaAllRoomApi(nextId,20);
    }

}
