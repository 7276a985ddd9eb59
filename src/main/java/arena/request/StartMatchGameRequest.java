/*
 * Network job that posts game_id and session_id to the start-match endpoint and emits the base
 * response object. It is abstract, so callers subclass it with their own callbacks.
 */
package arena.request;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.StartMatchGameApi;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

public abstract class StartMatchGameRequest extends MvpHttpJob<BaseObject> {
    private int gameId;
    private int sessionId;

    public StartMatchGameRequest(int gameId, int sessionId) {
        this.gameId = gameId;
        this.sessionId = sessionId;
    }

    @Override
    public Flowable create() {
        StartMatchGameApi mStartMatchGameApi = createService(StartMatchGameApi.class);
        return mStartMatchGameApi
                .startMatchGame(addParam("game_id", gameId)
                        .addParam("session_id", sessionId)
                        .buildBody());
    }
}
