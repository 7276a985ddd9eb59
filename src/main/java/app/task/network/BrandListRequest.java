/*
 * Fetches the brand list as a Flowable; subclasses supply onNext and onError to receive the
 * BrandListBean.
 */
package app.task.network;

import com.qualavan.wawaji.newmode.BrandListBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.BrandListApi;

import io.reactivex.Flowable;

public abstract class BrandListRequest extends MvpHttpJob<BrandListBean> {
    @Override
    public Flowable<BrandListBean> create() {
        return createService(BrandListApi.class).getBrandList();
    }
}
