/*
 * Callbacks a countdown screen receives: time updates, the end of the countdown and tip text
 * changes.
 */
package app.arena.view;

import app.mvp.base.ReleasableView;

public interface CountdownView2 extends ReleasableView {
    /**
     * 更新倒计时时间
     */
    void updateTimeView(long diff);

    /**
     * 倒计时结束
     */
    void timeOver();

    /**
     * 更新提示文字
     */
    void updateTip(String tip);
}
