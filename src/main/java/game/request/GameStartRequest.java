/*
 * Abstract job that calls the game-start endpoint with the room id string given at construction
 * and yields a GameStartBean through the Flowable.
 */
package game.request;

import com.qualavan.wawaji.newmode.GameStartBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.GameStartApi;

import io.reactivex.Flowable;

public abstract class GameStartRequest extends MvpHttpJob<GameStartBean> {

    private String roomId;
    public GameStartRequest(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public Flowable create() {
        return createService(GameStartApi.class).getGameStart(roomId);
    }
}
