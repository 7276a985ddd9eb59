/*
 * View contract for a paged room list that can also redraw its set of tags.
 */
package app.room.view;

import app.mvp.base.ReleasableView;

public interface RoomTagView extends ReleasableView {
    void finishLoad(boolean isLast);

    void updateRoomList(boolean isReplace);

    void refreshTags();

    void enableLoadMore(boolean enable);
}
