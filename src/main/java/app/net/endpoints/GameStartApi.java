package app.net.endpoints;

import com.qualavan.wawaji.newmode.GameStartBean;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface GameStartApi {

    /**
     * The room id is sent as a string in the "room_id" field.
     */
    @e_2
    @o("api/v1/game/start")
    j_2<GameStartBean> getGameStart(@c_2("room_id") String room_id);

}
