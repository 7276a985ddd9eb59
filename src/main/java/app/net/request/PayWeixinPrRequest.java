/*
 * Abstract HTTP job whose Flowable is the body-less WeChat pay-parameters call; subclasses, such
 * as the anonymous one in WeixinPayHelper, handle the response.
 */
package app.net.request;

import com.qualavan.wawaji.newmode.PayNewWeixinBean;

import app.mvp.job.MvpHttpJob;
import app.net.api.PayWeixinPrApi;

import io.reactivex.Flowable;

public abstract class PayWeixinPrRequest extends MvpHttpJob<PayNewWeixinBean> {

    @Override
    public Flowable<PayNewWeixinBean> create() {
        return createService(PayWeixinPrApi.class).getPayWeixinPr();
    }
}
