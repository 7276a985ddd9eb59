/*
 * Abstract job that calls the room-status endpoint with the room id string given at construction
 * and yields a RoomStatusBean through the Flowable.
 */
package game.request;

import com.qualavan.wawaji.newmode.RoomStatusBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.RoomStatusApi;

import io.reactivex.Flowable;

public abstract class RoomStatusRequest extends MvpHttpJob<RoomStatusBean> {

    private String roomId;

    public RoomStatusRequest(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public Flowable create() {
        return createService(RoomStatusApi.class).getRoomStatus(roomId);
    }
}
