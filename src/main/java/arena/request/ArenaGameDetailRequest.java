/*
 * Network job that posts a category id and a paging cursor to fetch one page of that category's
 * games.
 */
package arena.request;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.ArenaGameDetailApi;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameDetailBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public abstract class ArenaGameDetailRequest extends MvpHttpJob<ArenaGameDetailBean> {

    private int categoryId;
    private int nextId;

    public ArenaGameDetailRequest(int categoryId, int nextId) {
        this.categoryId = categoryId;
        this.nextId = nextId;
    }

    @Override
    public Flowable create() {
        ArenaGameDetailApi arenaGameDetailApi = createService(ArenaGameDetailApi.class);
        // The presenter sends next_id 0 for the first page and the server's last next_id after
        // that.
        RequestBody body = addParam("category_id", categoryId).addParam("next_id", nextId).buildBody();
        return arenaGameDetailApi.arenaGameDetailList(body);
    }
}
