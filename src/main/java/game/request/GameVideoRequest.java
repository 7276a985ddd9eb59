/*
 * Abstract job that uses GameVideoApi to post the game session id given at construction, and
 * yields that session's GameVideoBean through the returned Flowable.
 */
package game.request;

import com.qualavan.wawaji.modules.scratchgame.data.GameVideoBean;

import app.mvp.job.MvpHttpJob;

import io.reactivex.Flowable;

import game.api.GameVideoApi;

public abstract class GameVideoRequest extends MvpHttpJob<GameVideoBean> {
    private int gameSessionId;

    public GameVideoRequest(int gameSessionId) {
        this.gameSessionId = gameSessionId;
    }

    @Override
    public Flowable create() {
        return createService(GameVideoApi.class).getGameVideo(gameSessionId);
    }
}
