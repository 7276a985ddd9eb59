package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGameVideoBean;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface UserGameVideoApi {


    /**
     * The id is sent as an int in the "id" field.
     */
    @e_2
    @o("api/v1/user/game-video")
    j_2<UserGameVideoBean> userGameVideo(@c_2("id") int id);
}
