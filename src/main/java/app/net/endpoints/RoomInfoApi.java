package app.net.endpoints;

import com.qualavan.wawaji.newmode.RoomInfoBean;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface RoomInfoApi {

    /**
     * Sends the room id as the "room_id" field.
     */
    @e_2
    @o("api/v1/room/info")
    j_2<RoomInfoBean> getRoomInfo(@c_2("room_id") String room_id);
}
