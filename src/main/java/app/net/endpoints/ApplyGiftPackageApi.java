package app.net.endpoints;

import com.qualavan.wawaji.newmode.ApplyGiftPackageBean;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface ApplyGiftPackageApi {

    /**
     * The gift code is sent as the "code" field.
     */
    @e_2
    @o("api/v1/apply-gift-package")
    j_2<ApplyGiftPackageBean> getApplygiftPackage(@c_2("code") String code);
}
