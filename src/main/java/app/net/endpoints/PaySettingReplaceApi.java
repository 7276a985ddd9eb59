package app.net.endpoints;

import com.qualavan.wawaji.newmode.PaySettingReplaceBean;

import g.a.j_2;

import m.a0.o;

public interface PaySettingReplaceApi {
    /**
     * Calls the pay setting replace path; the request takes no parameters.
     */
    @o("api/v1/pay/setting/replace")
    j_2<PaySettingReplaceBean> paySettingReplace();
}
