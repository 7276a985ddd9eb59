package game.request;

import com.qualavan.wawaji.newmode.RoomStatusBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.RoomStatusApi;

import g.a.j_2;

/**
 * Fetches the current status of the given room by its string id.
 */
public abstract class RoomStatusRequest extends MvpHttpJob<RoomStatusBean> {

    private String roomId;

    public RoomStatusRequest(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public j_2 create() {
        return createService(RoomStatusApi.class).getRoomStatus(roomId);
    }
}
