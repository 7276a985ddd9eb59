/*
 * Abstract job that calls BpGameLastApi's bpGetGameLast with the room id given at construction and
 * yields a GameRoomKeepMachineBean through the Flowable.
 */
package game.request;

import com.qualavan.wawaji.newmode.GameRoomKeepMachineBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.BpGameLastApi;

import io.reactivex.Flowable;

public abstract class KeepMachineRequest extends MvpHttpJob<GameRoomKeepMachineBean> {

    private String roomId;
    public KeepMachineRequest(String room_id) {
        roomId = room_id;
    }

    @Override
    public Flowable create() {
        return createService(BpGameLastApi.class).bpGetGameLast(roomId);
    }
}
