package app.ixbelia.api;

import com.qualavan.wawaji.comm.bean.ListObject;
import com.qualavan.wawaji.modules.egglist.IxbeLiaBean;
import com.qualavan.wawaji.newmode.PageBean;

import app.mvp.job.MvpListJob;

import io.reactivex.Flowable;

public interface IxbeLiaRequests {

    abstract class RoomListRequest extends MvpListJob<IxbeLiaBean> {

        private PageBean page;

        public RoomListRequest(PageBean pageBean){
            this.page = pageBean;
        }

        @Override
        public Flowable<ListObject<IxbeLiaBean>> create() {
            // A null page asks for the first 50, as the presenter's updateData does.
            return page == null || page.getNext_id() <= 0 ? createService(IxbeLiaApi.class)
                    .roomList(page == null ? 50 : page.getLimit()): createService(IxbeLiaApi.class)
                    .roomList(page.getLimit(), page.getNext_id());
        }
    }
}
