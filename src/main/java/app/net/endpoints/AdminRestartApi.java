package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface AdminRestartApi {
    /**
     * Sends the room id as the "room_id" field for a restart.
     */
    @e_2
    @o("api/v1/admin/restart")
    j_2<BaseObject> adminRestart(@c_2("room_id") int room_id);
}
