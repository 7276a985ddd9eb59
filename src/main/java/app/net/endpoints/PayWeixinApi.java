package app.net.endpoints;

import com.qualavan.wawaji.newmode.PayWeiXinBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface PayWeixinApi {

    /**
     * Posts a prebuilt body to the pay weixin path.
     */
    @o("api/v1/pay/weixin")
    j_2<PayWeiXinBean> getPayWeiXin(@a_2 f0 body);
}
