package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface AdminReportApi {


    /**
     * A report sends the room id, the level and the reason text as three fields.
     */
    @e_2
    @o("api/v1/admin/report")
    j_2<BaseObject> adminReport(@c_2("room_id") int room_id, @c_2("level") int level, @c_2("reason") String reason);
}
