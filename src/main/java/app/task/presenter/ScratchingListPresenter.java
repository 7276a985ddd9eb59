/*
 * Pages a list of rooms for a fragment. lazyFetchData starts with a refresh, and later calls
 * without refresh continue from the stored nextId. Each successful response replaces roomList with
 * that page only and tells the view whether it was a refresh, so the view decides whether to
 * replace or append what getRoomList returns. Failed or unsuccessful responses only end the view's
 * loading state.
 */
package app.task.presenter;

import android.view.View;

import com.qualavan.wawaji.home.bean.RoomsBean;
import com.qualavan.wawaji.newmode.RoomSearchListBean;

import app.mvp.base.PresenterData;
import app.mvp.base2.FragmentPresenter;
import app.room.view.RoomLoadView;
import game.request.RoomSearchRequest;

import java.util.List;

public class ScratchingListPresenter extends FragmentPresenter<RoomLoadView, PresenterData> {

    private List<RoomsBean> roomList;
    /**
     * 0 searches "hot" and any other value searches "hot-new"; it must be set before the first
     * fetch to take effect.
     */
    private int type;
    private int nextId;

    public ScratchingListPresenter(RoomLoadView view) {
        super(view);
    }

    public void getOtherScratchingList(final boolean refresh) {
        // A refresh restarts at next_id 0 and re-enables load-more, which an earlier last page may
        // have turned off.
        if (refresh) {
            nextId = 0;
            getView().enableLoadMore(true);
        }
        netRequest(new game.request.RoomSearchRequest(type == 0 ? "hot" : "hot-new", nextId) {

            @Override
            public void onNext(RoomSearchListBean roomSearchListBean) {
                if (getView() != null){
                    if (roomSearchListBean != null && roomSearchListBean.isSucceed() && roomSearchListBean.getData() != null) {
                        roomList = roomSearchListBean.getData().getRooms();
                        getView().updateRoomList(refresh);
                        getView().finishLoad(refresh);
                        // A response without page info counts as the last page, so nextId stays
                        // unchanged and load-more is switched off.
                        if (roomSearchListBean.getData().getPage() != null) {
                            nextId = roomSearchListBean.getData().getPage().getNext_id();
                        } else {
                            getView().enableLoadMore(false);
                        }
                    } else {
                        getView().finishLoad(refresh);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                if (getView() != null){
                    getView().finishLoad(refresh);
                }
            }

        });
    }

    public List<RoomsBean> getRoomList() {
        return roomList;
    }

    @Override
    public void createView(View view) {

    }

    @Override
    public void createdView() {

    }

    @Override
    public PresenterData initDataRepository() {
        return null;
    }

    @Override
    public void lazyFetchData() {
        getOtherScratchingList(true);
    }

    @Override
    public void destroyView() {

    }

    public void setType(int type) {
        this.type = type;
    }
}
