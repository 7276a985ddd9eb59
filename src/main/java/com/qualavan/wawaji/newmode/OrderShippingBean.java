/*
 * Holds a postage payment response whose payload reuses PayNewWeixinBean.DataBean, so both are
 * read the same way.
 */
package com.qualavan.wawaji.newmode;

public class OrderShippingBean extends BaseObject {

    // WeChat pay parameters when postage is paid with pay_mode "wechat"; null when nothing is to pay
    private PayNewWeixinBean.DataBean data;

    public PayNewWeixinBean.DataBean getData() {
        return data;
    }
}
