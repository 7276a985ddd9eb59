package app.net.endpoints;

import com.qualavan.wawaji.newmode.PaySettingBean;

import g.a.j_2;

import m.a0.o;

public interface PaySettingApi {
    /**
     * Gets the pay settings; the request takes no parameters.
     */
    @o("api/v1/pay/setting")
    j_2<PaySettingBean> getPaySetting();
}
