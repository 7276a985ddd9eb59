package game.request;

import com.qualavan.wawaji.newmode.GameRoomKeepMachineBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.BpGameLastApi;

import g.a.j_2;

/**
 * Asks, for the given room id, whether the machine is being kept for the last game.
 */
public abstract class KeepMachineRequest extends MvpHttpJob<GameRoomKeepMachineBean> {

    private String roomId;
    public KeepMachineRequest(String room_id) {
        roomId = room_id;
    }

    @Override
    public j_2 create() {
        return createService(BpGameLastApi.class).bpGetGameLast(roomId);
    }
}
