package app.net.endpoints;

import com.qualavan.wawaji.newmode.NewCouponBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface InvalidCouponsApi {

    /**
     * Posts a prebuilt body to the not-valid coupons path.
     */
    @o("api/v1/coupons/notvalid")
    j_2<NewCouponBean> getInvalidCoupons(@a_2 f0 body);
}
