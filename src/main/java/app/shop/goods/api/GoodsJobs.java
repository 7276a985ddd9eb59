/*
 * Wraps each GoodsApi call in an abstract job that builds its Flowable in create(); callers
 * subclass it anonymously to supply result callbacks, as the list presenter does through
 * HttpJobManager. The paging jobs read a PageBean cursor to choose between the first-page and
 * next-page overloads.
 */
package app.shop.goods.api;

import com.qualavan.wawaji.modules.shop.entity.FlowItemBean;
import com.qualavan.wawaji.modules.shop.entity.NavigationBean;
import com.qualavan.wawaji.modules.shop.entity.ShopGoodsBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.DataObject;
import com.qualavan.wawaji.newmode.PageBean;

import app.mvp.job.MvpDataJob;
import app.mvp.job.MvpHttpJob;
import app.util.StringUtils;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Mvp Http Job
 */
public interface GoodsJobs {

    /**
     * Page size used whenever no PageBean supplies its own limit, and set by the list presenter's
     * updateData.
     */
    int DEFAULT_LIMIT = 50;

    /**
     * 场次列表
     */
    abstract class RoomListJob extends MvpDataJob<ShopGoodsBean.Lists> {

        private PageBean page;

        private int navigationId;

        public RoomListJob(int navigationId, PageBean page) {
            this.navigationId = navigationId;
            this.page = page;
        }

        @Override
        public Flowable<DataObject<ShopGoodsBean.Lists>> create() {
            // A null page requests the first page with DEFAULT_LIMIT.
            if (page == null || page.getNext_id() <= 0) {
                // A next_id of zero or below also counts as a first page: with page limit 20 and
                // next_id 0, roomList(navigationId, 20) is sent without next_id.
                return service(GoodsApi.class).roomList(navigationId, page == null ? DEFAULT_LIMIT : page.getLimit());
            }
            return service(GoodsApi.class).roomList(navigationId, page.getLimit(), page.getNext_id());
        }
    }

    /**
     * 场次信息
     */
    abstract class RoomInfoJob extends MvpDataJob<ShopGoodsBean.Wrapper> {

        private int roomId;

        public RoomInfoJob(int roomId) {
            this.roomId = roomId;
        }

        @Override
        public Flowable<DataObject<ShopGoodsBean.Wrapper>> create() {
            return service(GoodsApi.class).roomInfo(roomId);
        }
    }

    /**
     * 导航列表
     */
    abstract class NavigationListJob extends MvpDataJob<List<NavigationBean>> {
        @Override
        public Flowable<DataObject<List<NavigationBean>>> create() {
            return service(GoodsApi.class).navigationList();
        }
    }

    /**
     * 钱包流水
     */
    abstract class WalletFlowJob extends MvpDataJob<FlowItemBean.Lists> {

        private String state;

        private PageBean page;

        public WalletFlowJob(String state, PageBean page) {
            this.state = state;
            this.page = page;
        }

        @Override
        public Flowable<DataObject<FlowItemBean.Lists>> create() {
            // Here only a negative next_id means first page, and that first request always uses
            // DEFAULT_LIMIT even when page carries another limit; next_id 0 goes to the cursor
            // overloads.
            if (page == null || page.getNext_id() < 0) {
                // A state that isNotEmpty rejects is left out of the request entirely rather than
                // sent blank.
                if (StringUtils.isNotEmpty(state)) {
                    return service(GoodsApi.class).walletflow(state, DEFAULT_LIMIT);
                }
                return service(GoodsApi.class).walletflow(DEFAULT_LIMIT);
            }
            if (StringUtils.isNotEmpty(state)) {
                return service(GoodsApi.class).walletflow(state, page.getLimit(), page.getNext_id());
            }
            return service(GoodsApi.class).walletflow(page.getLimit(), page.getNext_id());
        }
    }

    /**
     * 合成
     */
    abstract class SynthesisJob extends MvpHttpJob<BaseObject> {

        /**
         * Public and mutable, so callers can change roomId and count after construction, before
         * create() reads them.
         */
        public int roomId;
        public int count;

        public SynthesisJob(int roomId, int count) {
            this.roomId = roomId;
            this.count = count;
        }

        @Override
        public Flowable<BaseObject> create() {
            // count is sent as the cnt form field.
            return service(GoodsApi.class).synthesis(roomId, count);
        }
    }

}
