package app.net.endpoints;

import com.qualavan.wawaji.newmode.RoomListByTagBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface RoomListByTagApi {

    /**
     * Posts a prebuilt body to list rooms by tag.
     */
    @o("api/v1/room/list-by-tag")
    j_2<RoomListByTagBean> getRoomListByTag(@a_2 f0 body);

}
