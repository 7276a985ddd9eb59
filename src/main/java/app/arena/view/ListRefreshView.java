/*
 * Callbacks a pull-to-refresh list receives: refresh, load more and the end of a refresh.
 */
package app.arena.view;

import app.mvp.base.ReleasableView;

public interface ListRefreshView extends ReleasableView {
    /**
     * 下拉刷新
     */
    void refreshListView();

    /**
     * 完成刷新
     */
    void finishRefreshLoad();

    /**
     * 加载更多
     */
    void loadMoreListView();
}
