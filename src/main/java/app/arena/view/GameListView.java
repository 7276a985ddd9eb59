/*
 * Callbacks a game list screen receives: refresh, load-more and finish signals, banner updates,
 * and whether the game record entry shows.
 */
package app.arena.view;

import app.mvp.base.ReleasableView;

public interface GameListView extends ReleasableView {

    /**
     * 更新列表
     */
    void updateGameListView();

    void updateBannerView();

    /**
     * 加载更多游戏列表
     */
    void loadMoreGameListView();

    /**
     * 游戏记录比赛状态 true-有，false-无
     */
    void updateGameRecordView(boolean isShow);

    /**
     * 游戏列表更新完毕
     */
    void finishUpdateGameListView();
}
