package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGameDetailBean;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface UserGameDetailApi {

    /**
     * The id is sent as a string in the "id" field.
     */
    @e_2
    @o("api/v1/user/game-detail")
    j_2<UserGameDetailBean> getUserGameDetail(@c_2("id") String id);
}
