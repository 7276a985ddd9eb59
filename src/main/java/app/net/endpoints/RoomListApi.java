package app.net.endpoints;

import com.qualavan.wawaji.newmode.RoomListBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface RoomListApi {

    /**
     * Posts a prebuilt body to the v1 room list path.
     */
    @o("api/v1/room/list")
    j_2<RoomListBean> getRoomList(@a_2 f0 body);
}
