package game.request;

import com.qualavan.wawaji.newmode.GameStatusBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.GameStatusApi;

import g.a.j_2;

/**
 * Polls the game state for the given room; the room id goes to the endpoint unparsed.
 */
public abstract class GameStatusRequest extends MvpHttpJob<GameStatusBean> {

    private String roomId;
    public GameStatusRequest(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public j_2 create() {
        return createService(GameStatusApi.class).getGameStatus(roomId);
    }
}
