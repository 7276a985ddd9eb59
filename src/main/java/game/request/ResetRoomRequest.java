/*
 * Concrete job that calls the admin reset endpoint for one room and shows a toast when the reply
 * reports success. Errors and completion are ignored.
 */
package game.request;

import com.qualavan.wawaji.newmode.BaseObject;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.AdminResetRoomApi;

import app.util.ToastUtils;

import io.reactivex.Flowable;

public class ResetRoomRequest extends MvpHttpJob<BaseObject> {

    private String roomId;

    public ResetRoomRequest(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public Flowable create() {
        // The room id is kept as a string and parsed only here, so a non-numeric id throws
        // NumberFormatException when create() runs.
        return createService(AdminResetRoomApi.class).adminResetRoom(Integer.valueOf(roomId));
    }


    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(BaseObject baseObject) {
        if (baseObject != null && baseObject.isSucceed()) {
            ToastUtils.showToast("复位成功");
        }
    }
}
