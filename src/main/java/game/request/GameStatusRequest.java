/*
 * Abstract job that calls the game-status endpoint with the room id string given at construction
 * and yields a GameStatusBean through the Flowable.
 */
package game.request;

import com.qualavan.wawaji.newmode.GameStatusBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.GameStatusApi;

import io.reactivex.Flowable;

public abstract class GameStatusRequest extends MvpHttpJob<GameStatusBean> {

    private String roomId;
    public GameStatusRequest(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public Flowable create() {
        return createService(GameStatusApi.class).getGameStatus(roomId);
    }
}
