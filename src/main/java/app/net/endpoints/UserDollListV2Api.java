package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserDollListBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface UserDollListV2Api {
    /**
     * Same shape as the v1 doll list call but posts to the v2 path.
     */
    @o("api/v2/user/doll-list")
    j_2<UserDollListBean> getUserDollList(@a_2 f0 body);
}
