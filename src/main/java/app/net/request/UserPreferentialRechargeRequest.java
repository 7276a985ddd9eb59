package app.net.request;

import com.qualavan.wawaji.home.bean.UserPreferentialRechargeBean;

import app.mvp.job.MvpHttpJob;
import app.net.api.UserPreferentialRechargeApi;

import g.a.j_2;

/**
 * Callers subclass this to handle the reply; this class only supplies the service call.
 */
public abstract class UserPreferentialRechargeRequest  extends MvpHttpJob<UserPreferentialRechargeBean>{

    @Override
    public j_2<UserPreferentialRechargeBean> create() {
        return createService(UserPreferentialRechargeApi.class).getUserPreferentialRecharge();
    }
}
