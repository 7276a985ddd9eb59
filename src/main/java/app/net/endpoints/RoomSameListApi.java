package app.net.endpoints;

import com.qualavan.wawaji.newmode.RoomSameListBean;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface RoomSameListApi {


    /**
     * Sends the room id as an int in the "room_id" field.
     */
    @e_2
    @o("api/v1/room/same-list")
    j_2<RoomSameListBean> roomSameList(@c_2("room_id") int room_id);
}
