package app.ixbelia.api;

import com.qualavan.wawaji.comm.bean.ListObject;
import com.qualavan.wawaji.modules.egglist.IxbeLiaBean;
import com.qualavan.wawaji.newmode.PageBean;

import app.mvp.job.MvpListJob;

import io.reactivex.Flowable;

public interface IxbeLiaRequests {

    /**
     * Page size of a first request without a page, the size RoomListPresenter.updateData asks for.
     */
    int DEFAULT_LIMIT = 50;

    abstract class RoomListRequest extends MvpListJob<IxbeLiaBean> {

        private PageBean page;

        public RoomListRequest(PageBean pageBean){
            this.page = pageBean;
        }

        @Override
        public Flowable<ListObject<IxbeLiaBean>> create() {
            // A null page requests the first page with DEFAULT_LIMIT.
            return page == null || page.getNext_id() <= 0 ? createService(IxbeLiaApi.class)
                    .roomList(page == null ? DEFAULT_LIMIT : page.getLimit()): createService(IxbeLiaApi.class)
                    .roomList(page.getLimit(), page.getNext_id());
        }
    }
}
