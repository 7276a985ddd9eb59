package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGameShareBean;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface UserGameShareApi {

    /**
     * The id is sent as an int in the "id" field.
     */
    @e_2
    @o("api/v1/user/game-share")
    j_2<UserGameShareBean> getUserGameShare(@c_2("id") int id);

}
