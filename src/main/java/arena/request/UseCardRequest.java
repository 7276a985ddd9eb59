/*
 * Network job that posts game_id and session_id to the competition use-card endpoint and emits the
 * base response object. It is abstract, so callers subclass it with their own callbacks.
 */
package arena.request;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.CompetitionUseCardApi;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

public abstract class UseCardRequest extends MvpHttpJob<BaseObject> {
    private int gameId;
    private int sessionId;
    public UseCardRequest(int gameId,int sessionId){
        this.gameId  = gameId;
        this.sessionId = sessionId;
    }
    @Override
    public Flowable<BaseObject> create() {
        CompetitionUseCardApi cardApi = createService(CompetitionUseCardApi.class);
        return cardApi
                .competitionUseCard(addParam("game_id", gameId)
                        .addParam("session_id", sessionId)
                        .buildBody());
    }
}
