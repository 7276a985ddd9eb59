/*
 * Base class for room-list presenters. Subclasses read their arguments in initArgs, fetch pages in
 * loadMore, and hand each page to appendItems. updateData resets the paging to a limit of 50 with
 * next_id -1 and clears the items before loading. appendItems accumulates each page into items and
 * resends the whole accumulated list as one section. A pageBean left null after a load means
 * finishLoading ends load-more.
 */
package room.list;

import android.os.Bundle;

import com.qualavan.wawaji.modules.roomlist.RoomListFragment;
import com.qualavan.wawaji.newmode.PageBean;

import app.mvp.base.PresenterData;
import app.mvp.base2.FragmentPresenter;
import app.dialog.section.SectionEntity;
import app.dialog.section.SectionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间列表的主逻辑
 */
public abstract class RoomListPresenter<T extends SectionItem, D extends PresenterData>
        extends FragmentPresenter<RoomListFragment, D>
        implements RoomListContract.Presenter {

    private final static String TAG = "RoomListPresenter";

    public List<T> items = new ArrayList<>();

    public PageBean pageBean;

    public RoomListPresenter(RoomListFragment view) {
        super(view);
    }

    @Override
    public void create() {
        // initArgs receives the fragment's arguments when the presenter is created.
        initArgs(getView().getArguments());
    }

    /**
     * 获取参数
     * @param args
     */
    public abstract void initArgs(Bundle args);

    /**
     * 是否显示 Banner
     */
    public abstract boolean isShowBanner();

    public void finishRefresh() {
        if (isViewReleased()) return;
        getView().refreshFinish();
    }

    public void finishLoading() {
        if (isViewReleased()) return;
        getView().refreshFinish();
        // A null pageBean, stored by appendItems for the last page, tells the view that no more
        // pages exist.
        if (pageBean == null) {
            getView().loadMoreOver();
        }
    }

    public void appendItems(List<T> items, PageBean pageBean, int sectionType, SectionEntity.EntityClickListener clickListener) {
        if (isViewReleased()) return;
        // A null list returns before pageBean is stored, so the previous paging state is kept.
        if (items == null) return;
        this.pageBean = pageBean;
        List<SectionEntity> sectionEntityList = new ArrayList<>();
        // An empty page still stores the new pageBean but sends no update to the view. For
        // example, 0 items with a null pageBean ends paging at finishLoading without a redraw.
        if (items.size() > 0) {
            this.items.addAll(items);
            SectionEntity sectionEntity1 = new SectionEntity.Builder()
                    .setItemData(this.items, sectionType)
                    .setOnClickListener(clickListener)
                    .build();
            sectionEntityList.add(sectionEntity1);
            getView().updateView(sectionEntityList);
        }
    }

    @Override
    public void updateData() {
        // A fresh PageBean replaces any end-of-list null, so loading can resume after a refresh.
        pageBean = new PageBean();
        pageBean.setLimit(50);
        pageBean.setNext_id(-1);
        // items is public and can be set to null from outside, so it is recreated here rather than
        // cleared.
        if (this.items != null) {
            this.items.clear();
        } else {
            this.items = new ArrayList<>();
        }

        loadMore();
    }
}
