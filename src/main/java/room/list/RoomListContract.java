/*
 * Pairs the list view's single updateView callback with the presenter's paging and banner
 * operations.
 */
package room.list;

import app.dialog.section.SectionEntity;

import java.util.List;

/**
 * 房间列表的Contract
 */
public interface RoomListContract {

    interface View2 {

        void updateView(List<SectionEntity> sectionList);
    }

    interface Presenter {

        void loadMore();

        void updateData();

        boolean isShowBanner();
    }
}
