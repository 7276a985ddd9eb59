/*
 * Holds what the arena result screen works with: the game id and game bean, the session bean held
 * as mySession, the result bean and the wallet balance. Each field is set and read through plain
 * accessors with no checks, so an unset reference reads as null and an unset int reads as 0.
 * clear() changes nothing, so a reused instance keeps its values.
 */
package app.arena.data;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameResultBean;
import com.qualavan.wawaji.modules.arena.bean.ArenaGamesBean;
import com.qualavan.wawaji.modules.arena.bean.CompetitionGameSessionBean;

import app.mvp.base.PresenterData;

public class ArenaGameResultData extends PresenterData {

    private int gameId;
    /**
     * Stores the nested DataBean type of ArenaGamesBean, not the whole response bean.
     */
    private ArenaGamesBean.DataBean gameBean;
    private CompetitionGameSessionBean mySession;
    private ArenaGameResultBean gameResultBean;
    private int walletBalance;

    public ArenaGamesBean.DataBean getGameBean() {
        return gameBean;
    }

    public int getGameId() {
        return gameId;
    }

    public ArenaGameResultBean getGameResultBean() {
        return gameResultBean;
    }

    public CompetitionGameSessionBean getMySession() {
        return mySession;
    }

    public int getWalletBalance() {
        return walletBalance;
    }

    public void setGameBean(ArenaGamesBean.DataBean gameBean) {
        this.gameBean = gameBean;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameResultBean(ArenaGameResultBean gameResultBean) {
        this.gameResultBean = gameResultBean;
    }

    public void setMySession(CompetitionGameSessionBean mySession) {
        this.mySession = mySession;
    }

    public void setWalletBalance(int walletBalance) {
        this.walletBalance = walletBalance;
    }

    @Override
    public void clear() {
        // nothing to clear
    }
}
