package capsule.toys.api;

import com.qualavan.wawaji.modules.capsuletoys.Bean.CapsuleToysRoomBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

/**
 * POST whose whole request body is prebuilt by the caller.
 */
public interface CapsuleRoomListApi {
    @o("api/v1/gacha/room/list")
    j_2<CapsuleToysRoomBean> getCapsuleToysRoomList(@a_2 f0 body);
}
