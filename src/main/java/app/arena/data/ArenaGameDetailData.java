/*
 * Holds what an arena game detail screen works with: the game and category ids, the fetched detail
 * and history beans, and the wallet balance. Each field is set and read through plain accessors
 * with no checks. clear() changes nothing, so a reused instance keeps its earlier values until a
 * setter replaces them.
 */
package app.arena.data;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameDetailBean;
import com.qualavan.wawaji.modules.arena.bean.ArenaGameHistoryBean;

import app.mvp.base.PresenterData;

public class ArenaGameDetailData extends PresenterData {

    private int gameId;
    private int categoryId;
    private ArenaGameDetailBean gameDetail;
    private ArenaGameHistoryBean historyData;
    /**
     * Plain int balance that reads 0 until setWalletBalance is called.
     */
    private int walletBalance;

    public int getCategoryId() {
        return categoryId;
    }

    public ArenaGameDetailBean getGameDetail() {
        return gameDetail;
    }

    public int getGameId() {
        return gameId;
    }

    public ArenaGameHistoryBean getHistoryData() {
        return historyData;
    }

    public int getWalletBalance() {
        return walletBalance;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setGameDetail(ArenaGameDetailBean gameDetail) {
        this.gameDetail = gameDetail;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setHistoryData(ArenaGameHistoryBean historyData) {
        this.historyData = historyData;
    }

    public void setWalletBalance(int walletBalance) {
        this.walletBalance = walletBalance;
    }

    @Override
    public void clear() {
        // nothing to clear
    }
}
