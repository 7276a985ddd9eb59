/*
 * Carries the arena home screen's banners, recent game record, game list and paging cursor.
 * clear() drops the three content references and empties the banner list first, but it leaves
 * nextId alone, so a cursor set before clearing still applies afterwards.
 */
package app.arena.data;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameListBean;
import com.qualavan.wawaji.modules.arena.bean.ArenaGameRecordBean;
import com.qualavan.wawaji.newmode.BannersBean;

import app.mvp.base.PresenterData;

import java.util.List;

public class ArenaGameListData extends PresenterData {
    private List<BannersBean> banners;
    private ArenaGameRecordBean gameRecord;
    private ArenaGameListBean gameListData;
    /**
     * Paging cursor behind the PresenterData getNextId/setNextId overrides; it starts at 0 and
     * changes only through setNextId.
     */
    private int nextId = 0;

    @Override
    public void clear() {
        if (banners != null) {
            // Empties the list object itself before dropping the reference, so any other reference
            // to that same list also sees it empty.
            banners.clear();
            banners = null;
        }
        gameListData = null;
        gameRecord = null;
    }

    public List<BannersBean> getBanners() {
        return banners;
    }

    public ArenaGameListBean getGameListData() {
        return gameListData;
    }

    public ArenaGameRecordBean getGameRecord() {
        return gameRecord;
    }

    @Override
    public int getNextId() {
        return nextId;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public void setGameListData(ArenaGameListBean gameListData) {
        this.gameListData = gameListData;
    }

    public void setGameRecord(ArenaGameRecordBean gameRecord) {
        this.gameRecord = gameRecord;
    }

    @Override
    public void setNextId(int nextId) {
        this.nextId = nextId;
    }
}
