package app.prideria.request;

import com.qualavan.wawaji.newmode.PrideRiaRoomBean;

import app.mvp.job.MvpHttpJob;
import app.net.endpoints.PrideRiaRoomApi;

import g.a.j_2;

public abstract class RoomEggsRequest extends MvpHttpJob<PrideRiaRoomBean> {

    private String roomId;

    /**
     * The id is sent unchanged as the room key.
     */
    public RoomEggsRequest(String id){
        roomId = id;
    }

    @Override
    public j_2<PrideRiaRoomBean> create() {
        return createService(PrideRiaRoomApi.class).getPrideRiaRoomApi(roomId);
    }
}
