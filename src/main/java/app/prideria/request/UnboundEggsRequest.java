/*
 * Parameterless HTTP job whose create builds the unbound-list call; callers subclass it to handle
 * the PrideRiaUnboundBean result.
 */
package app.prideria.request;

import com.qualavan.wawaji.newmode.PrideRiaUnboundBean;

import app.mvp.job.MvpHttpJob;
import app.net.endpoints.PrideRiaUnboundApi;

import io.reactivex.Flowable;

public abstract class UnboundEggsRequest extends MvpHttpJob<PrideRiaUnboundBean> {

    @Override
    public Flowable<PrideRiaUnboundBean> create() {
        return createService(PrideRiaUnboundApi.class).getPrideRiaUnboundListApi();
    }
}
