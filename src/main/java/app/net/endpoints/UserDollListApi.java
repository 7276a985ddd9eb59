package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserDollListBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface UserDollListApi {

    /**
     * Posts a prebuilt body to the v1 doll list path.
     */
    @o("api/v1/user/doll-list")
    j_2<UserDollListBean> getUserDollList(@a_2 f0 body);


}
