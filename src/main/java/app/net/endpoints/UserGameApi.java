package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGameBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface UserGameApi {

    /**
     * Posts a prebuilt body to the user game path.
     */
    @o("api/v1/user/game")
    j_2<UserGameBean> getUserGame(@a_2 f0 body);


}
