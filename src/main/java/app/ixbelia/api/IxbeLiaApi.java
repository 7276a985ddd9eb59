package app.ixbelia.api;

import com.qualavan.wawaji.comm.bean.ListObject;
import com.qualavan.wawaji.modules.egglist.IxbeLiaBean;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

/**
 * Form-encoded POSTs to the same room-list path; the two-argument form adds next_id for paging.
 */
public interface IxbeLiaApi {

    @e_2
    @o("api/v1/gacha/room/list")
    j_2<ListObject<IxbeLiaBean>> roomList(@c_2("limit") int limit);

    @e_2
    @o("api/v1/gacha/room/list")
    j_2<ListObject<IxbeLiaBean>> roomList(@c_2("limit") int limit,
                                          @c_2("next_id") int next_id);
}
