/*
 * HTTP job for a single room's data. create passes the constructor's room id unchanged to the
 * endpoint, and subclasses handle the result.
 */
package app.prideria.request;

import com.qualavan.wawaji.newmode.PrideRiaRoomBean;

import app.mvp.job.MvpHttpJob;
import app.net.endpoints.PrideRiaRoomApi;

import io.reactivex.Flowable;

public abstract class RoomEggsRequest extends MvpHttpJob<PrideRiaRoomBean> {

    private String roomId;

    public RoomEggsRequest(String id){
        roomId = id;
    }

    @Override
    public Flowable<PrideRiaRoomBean> create() {
        return createService(PrideRiaRoomApi.class).getPrideRiaRoomApi(roomId);
    }
}
