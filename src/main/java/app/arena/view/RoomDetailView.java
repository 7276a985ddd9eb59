/*
 * Callbacks a room detail screen receives: the life card count, the detail list with its load-more
 * and finish signals, history, and hiding the rules outside an active state.
 */
package app.arena.view;

import app.mvp.base.ReleasableView;

public interface RoomDetailView extends ReleasableView {

    /**
     * 更新生命卡数量
     */
    void updateLifeCount(int count);

    /**
     * 跟新详情列表
     */
    void updateDetailList();

    /**
     * 隐藏非活动状态下的规则列表
     */
    void hideRuleView();

    /**
     * 更新历史记录
     */
    void updateHistoryView();

    /**
     * 加载更多订单明细
     */
    void loadMoreDetailList();

    /**
     * 订单明细加载完毕
     */
    void finishLoadDetailList();
}
