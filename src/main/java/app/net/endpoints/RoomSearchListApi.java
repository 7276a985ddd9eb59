package app.net.endpoints;

import com.qualavan.wawaji.newmode.RoomSearchListBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface RoomSearchListApi {

    /**
     * Posts a prebuilt body to the room search list path.
     */
    @o("api/v1/room/search-list")
    j_2<RoomSearchListBean> getRoomSearchList(@a_2 f0 body);

}
