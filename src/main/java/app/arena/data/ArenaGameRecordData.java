package app.arena.data;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameRecordBean;

import app.mvp.base.PresenterData;

/**
 * Paged arena game records; the cursor is kept in this class's own field.
 */
public class ArenaGameRecordData extends PresenterData{

    private ArenaGameRecordBean listData;
    /**
     * Starts at 0 and is not reset by clear.
     */
    private int nextId3 ;

    public ArenaGameRecordBean getListData() {
        return listData;
    }
    @Override
    public int getNextId() {
        return nextId3;
    }

    public void setListData(ArenaGameRecordBean listData) {
        this.listData = listData;
    }

    @Override
    public void setNextId(int nextId) {
        nextId3 = nextId;
    }
    @Override
    public void clear() {
        // nothing to clear
    }
}
