package game.request;

import com.qualavan.wawaji.newmode.UserGameShareBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.UserGameShareApi;

import g.a.j_2;

/**
 * Fetches the share data for one finished game, identified by its game id.
 */
public abstract class UserGameShareRequest extends MvpHttpJob<UserGameShareBean> {

    private int gameId;

    public UserGameShareRequest(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public j_2 create() {
        return createService(UserGameShareApi.class)
                .getUserGameShare(gameId);
    }
}
