/*
 * Abstract job that requests room information for the room id string given at construction and
 * yields a RoomInfoBean through the Flowable.
 */
package game.request;

import com.qualavan.wawaji.newmode.RoomInfoBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.RoomInfoApi;

import io.reactivex.Flowable;

public abstract class RoomInfoRequest extends MvpHttpJob<RoomInfoBean> {

    private String roomId;
    public RoomInfoRequest(String room_id) {
        roomId = room_id;
    }

    @Override
    public Flowable create() {
        return createService(RoomInfoApi.class).getRoomInfo(roomId);
    }
}
