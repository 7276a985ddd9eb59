/*
 * Network job that fetches one game's details by id and emits the games bean.
 */
package arena.request;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.GameDetailApi;

import com.qualavan.wawaji.modules.arena.bean.ArenaGamesBean;

import io.reactivex.Flowable;

public abstract class GameDetailRequest extends MvpHttpJob<ArenaGamesBean> {
    private int gameId;

    public GameDetailRequest(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public Flowable<ArenaGamesBean> create() {
        GameDetailApi gameDetailApi = createService(GameDetailApi.class);
        // The id is passed straight to the endpoint method instead of being put in a request body.
        return gameDetailApi.getGameDetail(gameId);
    }
}
