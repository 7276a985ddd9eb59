/*
 * Holds one page of arena game records and the paging cursor that goes with it; clear() keeps
 * both, so they stay until the setters overwrite them.
 */
package app.arena.data;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameRecordBean;

import app.mvp.base.PresenterData;

public class ArenaGameRecordData extends PresenterData{

    private ArenaGameRecordBean listData;
    private int nextId ;

    public ArenaGameRecordBean getListData() {
        return listData;
    }
    @Override
    public int getNextId() {
        return nextId;
    }

    public void setListData(ArenaGameRecordBean listData) {
        this.listData = listData;
    }

    @Override
    public void setNextId(int nextId) {
        this.nextId = nextId;
    }
    @Override
    public void clear() {
        // nothing to clear
    }
}
