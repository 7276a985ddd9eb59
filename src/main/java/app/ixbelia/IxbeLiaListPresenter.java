/*
 * Presenter for a list of IxbeLiaBean rooms shown without a banner. loadMore sends a
 * RoomListRequest through HttpJobManager with the inherited pageBean. Its callbacks route through
 * the static notify helpers to finishLoading, appendItems or finishRefresh. Clicking a loaded item
 * opens that room's web page by its id.
 */
package app.ixbelia;

import android.os.Bundle;
import android.view.View;

import com.qualavan.wawaji.modules.egglist.IxbeLiaBean;
import com.qualavan.wawaji.modules.roomlist.RoomListFragment;
import com.qualavan.wawaji.newmode.PageBean;

import app.mvp.base.PresenterData;
import app.mvp.job.HttpJobManager;
import app.ixbelia.api.IxbeLiaRequests;
import room.list.RoomListPresenter;
import app.util.ActivityJumper;
import app.dialog.section.SectionEntity;

import java.util.List;

public class IxbeLiaListPresenter extends RoomListPresenter<IxbeLiaBean,
        PresenterData> {

    public IxbeLiaListPresenter(RoomListFragment view) {
        super(view);
    }

    /**
     * Builds the fragment with type 1 and an empty Bundle.
     */
    public static RoomListFragment createFragment() {
        return RoomListFragment.newInstance(1, new Bundle());
    }

    /**
     * 数据加载错误
     */
    public static void notifyLoadError(IxbeLiaListPresenter presenter) {
        presenter.finishLoading();
    }

    /**
     * 数据加载成功
     */
    public static void notifyLoadSuccess(IxbeLiaListPresenter presenter, List<IxbeLiaBean> list, PageBean pageBean, int viewType, SectionEntity.EntityClickListener baseEntityClickListener) {
        // Forwards the response's page info together with the items and click handler.
        presenter.appendItems(list, pageBean, viewType, baseEntityClickListener);
    }

    /**
     * 加载完成
     */
    public static void notifyLoadComplete(IxbeLiaListPresenter presenter) {
        presenter.finishRefresh();
    }

    @Override
    public boolean isShowBanner() {
        return false;
    }

    @Override
    public void createdView() {

    }

    @Override
    public void initArgs(Bundle args) {

    }

    @Override
    public void loadMore() {
        // A null pageBean requests the first page with the default limit.
        HttpJobManager.getInstance().netRequest(new IxbeLiaRequests.RoomListRequest(pageBean) {
            @Override
            public void onComplete() {
                notifyLoadComplete(IxbeLiaListPresenter.this);
            }

            @Override
            public void onError(Throwable e) {
                notifyLoadError(IxbeLiaListPresenter.this);
            }

            @Override
            public void onSuccess(List<IxbeLiaBean> list, PageBean bean) {
                // View type 1005 is passed through unchanged for every item of this list.
                notifyLoadSuccess(IxbeLiaListPresenter.this, list, bean,
                        1005, new SectionEntity
                                .EntityClickListener<IxbeLiaBean>() {
                            @Override
                            public void onItemClick(View v, IxbeLiaBean ixbeLiaBean, int pos) {
                                // Null beans are ignored. The id is formatted with %d, so getId
                                // must return an integral value, otherwise format throws.
                                if (ixbeLiaBean != null)
                                    ActivityJumper.from(IxbeLiaListPresenter.this.getActivity())
                                            .jumpSafely(String
                                                    .format("https://web.vendor.example/egg/game_room/%d?wwType=2&hideTitle=1",
                                                            ixbeLiaBean
                                                            .getId()));
                            }
                        });
            }
        });
    }

    /**
     * No data repository; this presenter loads only through loadMore.
     */
    @Override
    public PresenterData initDataRepository() {
        return null;
    }
}
