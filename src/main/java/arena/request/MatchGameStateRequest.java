/*
 * Network job that posts game_id and session_id to the match state endpoint and emits the game
 * state bean. It is abstract, so callers subclass it with their own callbacks.
 */
package arena.request;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.MatchGameStateApi;

import com.qualavan.wawaji.modules.arena.bean.CompetitionGameStateBean;

import io.reactivex.Flowable;

public abstract class MatchGameStateRequest extends MvpHttpJob<CompetitionGameStateBean> {

    private int gameId;
    private int sessionId;

    public MatchGameStateRequest(int gameId, int sessionId) {
        this.gameId = gameId;
        this.sessionId = sessionId;
    }

    @Override
    public Flowable<CompetitionGameStateBean> create() {
        MatchGameStateApi mMatchGameStateApi = createService(MatchGameStateApi.class);
        return mMatchGameStateApi
                .matchGameState(addParam("game_id", gameId)
                        .addParam("session_id", sessionId)
                        .buildBody());
    }
}
