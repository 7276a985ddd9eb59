/*
 * Network job that joins a game by id and emits the participation result bean.
 */
package arena.request;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.ParticipateGameApi;

import com.qualavan.wawaji.modules.arena.bean.CompeitionGameParticipateResultBean;

import io.reactivex.Flowable;

public abstract class ParticipateGameRequest extends MvpHttpJob<CompeitionGameParticipateResultBean> {

    private int gameId;

    public ParticipateGameRequest(int gameId) {
        this.gameId = gameId;
    }
    @Override
    public Flowable create() {
        ParticipateGameApi participateGameApi = createService(ParticipateGameApi.class);
        // The id is passed directly to the endpoint method and no body is built.
        return participateGameApi.participateGame(gameId);
    }
}
