/*
 * Abstract job that parses the stored room id to an int and asks RoomSameListApi for the same-list
 * data, yielding a RoomSameListBean; a non-numeric id throws NumberFormatException.
 */
package game.request;

import com.qualavan.wawaji.newmode.RoomSameListBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.RoomSameListApi;

import io.reactivex.Flowable;

public abstract class RoomSameListRequest extends MvpHttpJob<RoomSameListBean> {

    private String roomId;

    public RoomSameListRequest(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public Flowable create() {
        return createService(RoomSameListApi.class).roomSameList(Integer.valueOf(roomId));
    }
}
