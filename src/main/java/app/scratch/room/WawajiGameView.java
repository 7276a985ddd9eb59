/*
 * Callbacks WawajiGamePresenter drives. They cover game start and reset, favorites, wallet and
 * user info, game status, danmaku, and the failed-game dialog with a points string.
 * gameReset(true) follows only a code 4 reply to origin type 8; every other failed result passes
 * false.
 */
package app.scratch.room;

import com.qualavan.wawaji.newmode.GameStartBean;
import com.qualavan.wawaji.newmode.GameStatusBean;
import com.qualavan.wawaji.newmode.UserInfo;
import com.qualavan.wawaji.newmode.UserWalletBean;

import app.mvp.base.ReleasableView;

public interface WawajiGameView extends ReleasableView {

    void gameReset(boolean success);

    void startGame(GameStartBean gameStartBean);

    void addDanmaku(String content, float simple6);

    void addVipDanmaku(long userId ,int usernameColorType, String content, float simple6);

    void showGameFailedDialog(String crystal);

    void updateFavoriteUi(boolean visible);

    void updateUserWallet(boolean force, UserWalletBean userWalletBean);

    void updateUserInfo(UserInfo userInfo, boolean self);

    void updateGameStatus(GameStatusBean gameStatusBean);

    /**
     * The action is one of "standby", "playing", "crawling", "crawl.succeed" or "crawl.failed".
     * The time is the remaining time for "playing" and -1 otherwise.
     */
    void updateGamePlaying(String action, long time, String msg);
}
