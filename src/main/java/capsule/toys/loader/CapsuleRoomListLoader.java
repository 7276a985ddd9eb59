/*
 * Job that requests a page of gacha rooms for one tag through CapsuleRoomListApi. The
 * constructor's tag, limit and next_id are fixed per instance and sent together on each create
 * call.
 */
package capsule.toys.loader;

import capsule.toys.api.CapsuleRoomListApi;

import com.qualavan.wawaji.comm.bean.ListObject;
import com.qualavan.wawaji.modules.egglist.IxbeLiaBean;

import app.mvp.job.MvpHttpJob;

import io.reactivex.Flowable;

public abstract class CapsuleRoomListLoader extends MvpHttpJob<ListObject<IxbeLiaBean>> {

    private int tag;
    private int limit;
    private String next_id;

    public CapsuleRoomListLoader(int tag,int limit,String next_id) {
        this.tag = tag;
        this.limit = limit;
        this.next_id = next_id;
    }

    @Override
    public Flowable<ListObject<IxbeLiaBean>> create() {
        // addParam calls chain on the base job, and buildBody turns the collected tag, limit and
        // next_id into the single request body.
        return createService(CapsuleRoomListApi.class).
                getCapsuleToysRoomList(addParam("tag", tag).addParam("limit",limit).
                        addParam("next_id",next_id).buildBody());
    }

}
