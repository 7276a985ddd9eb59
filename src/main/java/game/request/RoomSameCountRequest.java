/*
 * Abstract job that parses the stored room id to an int and asks RoomSameCountApi for the
 * same-count data, yielding a RoomSameCountBean; a non-numeric id throws NumberFormatException.
 */
package game.request;

import com.qualavan.wawaji.newmode.RoomSameCountBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.RoomSameCountApi;

import io.reactivex.Flowable;

public abstract class RoomSameCountRequest extends MvpHttpJob<RoomSameCountBean> {

    private String roomId;

    public RoomSameCountRequest(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public Flowable create() {
        return createService(RoomSameCountApi.class).roomSameCount(Integer.valueOf(roomId));
    }
}
