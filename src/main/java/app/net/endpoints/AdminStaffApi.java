package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface AdminStaffApi {

    /**
     * Sends both the room id and the status as fields.
     */
    @e_2
    @o("api/v1/admin/staff")
    j_2<BaseObject> adminStaff(@c_2("room_id") int room_id, @c_2("status") int status);
}
