/*
 * Network job that posts a paging cursor and page size to the game record endpoint.
 */
package arena.request;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.ArenaGameRecordApi;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameRecordBean;

import io.reactivex.Flowable;

public abstract class ArenaGameRecordRequest extends MvpHttpJob<ArenaGameRecordBean> {
    private int nextId;
    private int limit;

    public ArenaGameRecordRequest(int nextId, int limit) {
        this.nextId = nextId;
        this.limit = limit;
    }
    @Override
    public Flowable create() {
        ArenaGameRecordApi arenaGameRecordApi = createService(ArenaGameRecordApi.class);
        // Both values are sent as strings, so cursor 0 and limit 1 go out as "0" and "1".
        return arenaGameRecordApi.arenaGameRecord(addParam("next_id", String.valueOf(nextId))
                .addParam("limit",String.valueOf(limit))
                .buildBody());
    }
}
