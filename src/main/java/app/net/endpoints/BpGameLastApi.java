package app.net.endpoints;

import com.qualavan.wawaji.newmode.GameRoomKeepMachineBean;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface BpGameLastApi {
    /**
     * The room id is sent as a string in "room_id", though the path is game/baji.
     */
    @e_2
    @o("api/v1/game/baji")
    j_2<GameRoomKeepMachineBean> bpGetGameLast(@c_2("room_id") String room_id);
}
