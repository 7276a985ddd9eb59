/*
 * Backs a fragment that lists brand tags and the rooms found for a search text. lazyFetchData
 * loads only the tag list, and requestTagRoomList takes the search text on each call. Paging works
 * the same way as the other room list: nextId comes from the last response, roomList holds only
 * the latest page, and a response without page info disables load-more. A failed tag load is
 * ignored.
 */
package app.task.presenter;

import android.view.View;

import com.qualavan.wawaji.home.bean.RoomsBean;
import com.qualavan.wawaji.newmode.BrandListBean;
import com.qualavan.wawaji.newmode.RoomSearchListBean;

import app.mvp.base.PresenterData;
import app.mvp.base2.FragmentPresenter;
import app.room.view.RoomTagView;
import app.task.network.BrandListRequest;
import app.task.network.RoomSearchRequest;

import java.util.List;

public class TagRoomPresenter extends FragmentPresenter<RoomTagView, PresenterData> {

    private List<BrandListBean.DataBean> tagList;
    private List<RoomsBean> roomList;
    /**
     * One counter is shared by every search text, so switching to another text needs a refresh
     * call to reset it to 0.
     */
    private int nextId;

    public TagRoomPresenter(RoomTagView view) {
        super(view);
    }

    public List<RoomsBean> getRoomList() {
        return roomList;
    }

    public List<BrandListBean.DataBean> getTagList() {
        return tagList;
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
        requestTagsList();
    }

    @Override
    public void destroyView() {

    }

    public void requestTagRoomList(final boolean refresh, String searchContent) {
        // A refresh starts again at next_id 0 and turns load-more back on.
        if (refresh) {
            nextId = 0;
            getView().enableLoadMore(true);
        }
        netRequest(new RoomSearchRequest(searchContent, nextId) {
            @Override
            public void onNext(RoomSearchListBean roomSearchListBean) {
                if (getView() != null) {
                    if (roomSearchListBean != null && roomSearchListBean.isSucceed() && roomSearchListBean.getData() != null) {
                        roomList = roomSearchListBean.getData().getRooms();
                        getView().updateRoomList(refresh);
                        getView().finishLoad(refresh);
                        if (roomSearchListBean.getData().getPage() != null) {
                            nextId = roomSearchListBean.getData().getPage().getNext_id();
                        } else {
                            getView().enableLoadMore(false);
                        }
                    } else {
                        // The list and nextId stay as they were and only the loading state is
                        // closed, so a retry asks for the same page.
                        getView().finishLoad(refresh);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                if (getView() != null) {
                    getView().finishLoad(refresh);
                }
            }

        });
    }

    public void requestTagsList() {
        netRequest(new BrandListRequest() {
            @Override
            public void onNext(BrandListBean brandListBean) {
                if (getView() != null) {
                    // tagList changes only on success; on failure the view keeps its previous tags
                    // and is not notified.
                    if (brandListBean != null && brandListBean.isSucceed() && brandListBean.getData() != null) {
                        tagList = brandListBean.getData();
                        getView().refreshTags();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }
}
