package app.net.endpoints;

import com.qualavan.wawaji.newmode.RoomStatusBean;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface RoomStatusApi {

    /**
     * Several room ids go in one "room_ids" string field.
     */
    @e_2
    @o("api/v1/room/status")
    j_2<RoomStatusBean> getRoomStatus(@c_2("room_ids") String room_ids);

}
