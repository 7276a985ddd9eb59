package app.net.api;

import com.qualavan.wawaji.newmode.PayNewWeixinBean;

import g.a.j_2;

import m.a0.o;

/**
 * 获取微信支付数据的接口
 */

public interface PayWeixinPrApi {
    /**
     * Takes no arguments; the server works out the WeChat payment order by itself.
     */
    @o("api/v1/user/pay/weixin-pr")
    j_2<PayNewWeixinBean> getPayWeixinPr();
}
