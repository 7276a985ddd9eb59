/*
 * Network job that posts category_id to the arena game history endpoint and emits the history
 * bean.
 */
package arena.request;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.ArenaGameHistoryApi;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameHistoryBean;

import io.reactivex.Flowable;

public abstract class ArenaGameHistoryCountRequest extends MvpHttpJob<ArenaGameHistoryBean> {
    private int categoryId;

    public ArenaGameHistoryCountRequest(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public Flowable create() {
        ArenaGameHistoryApi arenaGameHistoryApi = createService(ArenaGameHistoryApi.class);
        return arenaGameHistoryApi.
                arenaGameHistoryCount(addParam("category_id", categoryId)
                        .buildBody());
    }
}
