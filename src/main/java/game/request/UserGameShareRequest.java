/*
 * Abstract job that requests share data for the game id given at construction from
 * UserGameShareApi and yields a UserGameShareBean through the Flowable.
 */
package game.request;

import com.qualavan.wawaji.newmode.UserGameShareBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.UserGameShareApi;

import io.reactivex.Flowable;

public abstract class UserGameShareRequest extends MvpHttpJob<UserGameShareBean> {

    private int gameId;

    public UserGameShareRequest(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public Flowable create() {
        return createService(UserGameShareApi.class)
                .getUserGameShare(gameId);
    }
}
