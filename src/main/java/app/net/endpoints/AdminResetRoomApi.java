package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface AdminResetRoomApi {


    /**
     * Sends the room id as the "room_id" field for a room reset.
     */
    @e_2
    @o("api/v1/admin/reset-room")
    j_2<BaseObject> adminResetRoom(@c_2("room_id") int room_id);
}
