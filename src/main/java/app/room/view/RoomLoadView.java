/*
 * View contract for a paged room list: end a load, update the rows, switch load-more on or off.
 */
package app.room.view;

import app.mvp.base.ReleasableView;

public interface RoomLoadView extends ReleasableView {
    void finishLoad(boolean isLast);

    void updateRoomList(boolean isReplace);

    void enableLoadMore(boolean enable);
}
