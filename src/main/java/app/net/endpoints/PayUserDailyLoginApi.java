package app.net.endpoints;

import com.qualavan.wawaji.newmode.PayUserDailyLoginBean;

import g.a.j_2;

import m.a0.o;

public interface PayUserDailyLoginApi {
    /**
     * Calls the daily login pay path; the request takes no parameters.
     */
    @o("api/v1/pay/userdailylogin")
    j_2<PayUserDailyLoginBean> getPayUserDailyLogin();

}
