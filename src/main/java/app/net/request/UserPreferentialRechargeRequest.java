/*
 * Abstract HTTP job that builds its Flowable from the body-less preferential-recharge endpoint and
 * leaves onNext and onError handling to subclasses.
 */
package app.net.request;

import com.qualavan.wawaji.home.bean.UserPreferentialRechargeBean;

import app.mvp.job.MvpHttpJob;
import app.net.api.UserPreferentialRechargeApi;

import io.reactivex.Flowable;

public abstract class UserPreferentialRechargeRequest  extends MvpHttpJob<UserPreferentialRechargeBean>{

    @Override
    public Flowable<UserPreferentialRechargeBean> create() {
        return createService(UserPreferentialRechargeApi.class).getUserPreferentialRecharge();
    }
}
