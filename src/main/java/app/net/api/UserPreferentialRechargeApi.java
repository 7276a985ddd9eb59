package app.net.api;

import com.qualavan.wawaji.home.bean.UserPreferentialRechargeBean;

import g.a.j_2;

import m.a0.o;

public interface UserPreferentialRechargeApi {
    /**
     * A POST with no body or parameters; the reply says which discounted recharge this user can
     * get.
     */
    @o("api/v1/user/preferential-recharge")
    j_2<UserPreferentialRechargeBean> getUserPreferentialRecharge();
}
