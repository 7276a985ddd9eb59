/*
 * Loads paged all-room data for an EggListView. requestAllRommData uses pageIndex as a cursor: a
 * refresh resets it to 0, and -1 marks the end. Each response replaces allRoomData with that
 * page's list, asks the view to update, and turns load-more on or off. Every resume starts a
 * refresh.
 */
package app.prideria.list;

import com.qualavan.wawaji.newmode.PrideRiaAllRoomBean;

import app.mvp.base.PresenterData;
import app.mvp.base2.ActivityPresenter;
import app.prideria.request.AllRoomEggsRequest;
import app.eggs.list.EggListView;

import java.util.List;

public class PrideRiaAllPresenter extends ActivityPresenter<EggListView, PresenterData> {

    private List<PrideRiaAllRoomBean.DataBean.ListsBean> allRoomData;
    /**
     * 0 means the first page, -1 means no more pages, and any other value is the next_id from the
     * last response.
     */
    private int pageIndex;

    public PrideRiaAllPresenter(EggListView view) {
        super(view);
    }

    @Override
    public void create() {
        super.create();
    }

    public List<PrideRiaAllRoomBean.DataBean.ListsBean> getAllRoomData() {
        return allRoomData;
    }

    /**
     * 获取扭蛋机房间叠蛋信息
     */
    public void requestAllRommData(final boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 0;
        }
        // Checked after the reset, so a refresh always sends a request even after the end was
        // reached.
        if (pageIndex == -1) {
            getView().finishLoad();
            return;
        }
        netRequest(new AllRoomEggsRequest(pageIndex) {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                PrideRiaAllPresenter.this.getView().finishLoad();
            }

            @Override
            public void onNext(PrideRiaAllRoomBean allRoomBean) {
                // Called before the null checks, so loading stops even when the response has no
                // data; pageIndex and load-more then stay unchanged.
                PrideRiaAllPresenter.this.getView().finishLoad();
                if (null != allRoomBean && null != allRoomBean.getData()) {
                    // Replaces rather than appends; isRefresh tells the view how to apply the new
                    // page.
                    allRoomData = allRoomBean.getData().getLists();
                    PrideRiaAllPresenter.this.getView().updateEggsList(isRefresh);
                    if (null != allRoomBean.getPage()) {
                        pageIndex = allRoomBean.getPage().getNext_id();
                        if (pageIndex == -1) {
                            PrideRiaAllPresenter.this.getView().enableLoadMore(false);
                        } else {
                            PrideRiaAllPresenter.this.getView().enableLoadMore(true);
                        }
                    } else {
                        // A response without page info is treated as the last page.
                        pageIndex = -1;
                        PrideRiaAllPresenter.this.getView().enableLoadMore(false);
                    }
                }
            }
        });
    }

    @Override
    public void resume() {
        super.resume();
        requestAllRommData(true);
    }

    @Override
    public PresenterData initDataRepository() {
        return null;
    }
}
