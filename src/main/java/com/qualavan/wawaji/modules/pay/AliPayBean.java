/*
 * Payment response model extending BaseBean that carries one order string.
 */
package com.qualavan.wawaji.modules.pay;

import com.qualavan.wawaji.newmode.BaseBean;

public class AliPayBean extends BaseBean{

    public String order;
}
