/*
 * Network job that posts game_id and session_id to the abort-match endpoint and emits the base
 * response object. It is abstract, so callers subclass it with their own result callbacks.
 */
package arena.request;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.AbortMatchApi;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

public abstract class AbortMatchRequest extends MvpHttpJob<BaseObject> {
    private int gameId;
    private int sessionId;

    public AbortMatchRequest(int gameId, int sessionId) {
        this.gameId = gameId;
        this.sessionId = sessionId;
    }

    @Override
    public Flowable<BaseObject> create() {
        // The body is built from the two parameters added in chained order.
        AbortMatchApi mAbortMatchApi = createService(AbortMatchApi.class);
        return mAbortMatchApi
                .abortMatchGame(addParam("game_id", gameId)
                        .addParam("session_id", sessionId)
                        .buildBody());
    }
}
