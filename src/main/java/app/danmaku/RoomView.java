/*
 * Extends ReleasableView with two update callbacks and findViews, which receives a root view.
 */
package app.danmaku;

import android.view.View;

import app.mvp.base.ReleasableView;

public interface RoomView extends ReleasableView{
    void updateSameListView();
    void updateSameRoomCountView();
    void findViews(View root);
}
