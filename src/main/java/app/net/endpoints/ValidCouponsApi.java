package app.net.endpoints;

import com.qualavan.wawaji.newmode.NewCouponBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface ValidCouponsApi {

    /**
     * Posts a prebuilt body to the valid coupons path.
     */
    @o("api/v1/coupons/valid")
    j_2<NewCouponBean> getValidCoupons(@a_2 f0 body);
}
