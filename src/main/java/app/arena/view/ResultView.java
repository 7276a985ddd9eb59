/*
 * Callbacks a result screen receives: result data, the life layout, a life-card prompt and whether
 * continuing is enabled.
 */
package app.arena.view;

import app.mvp.base.ReleasableView;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameResultBean;

public interface ResultView extends ReleasableView {
    void updateResult(ArenaGameResultBean resultBean);
    void updateLifeLayout(int fightTime);
    void showUseLifeCardDialog(int lifeCard);
    void enableContinue(boolean enable);
}
