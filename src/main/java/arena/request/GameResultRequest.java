/*
 * Network job that posts a match id and an abort flag to fetch the result of a match.
 */
package arena.request;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.GameResultApi;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameResultBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public abstract class GameResultRequest extends MvpHttpJob<ArenaGameResultBean> {
    private int matchId;
    private boolean isAbort;

    public GameResultRequest(int matchId, boolean isAbort) {
        this.matchId = matchId;
        this.isAbort = isAbort;
    }

    @Override
    public Flowable<ArenaGameResultBean> create() {
        GameResultApi gameResultApi = createService(GameResultApi.class);
        // is_abort is added as a boolean, so a normal finish and an abort use the same endpoint.
        RequestBody body = addParam("match_id",matchId).addParam("is_abort",isAbort).buildBody();
        return gameResultApi.getGameResult(body);
    }
}
