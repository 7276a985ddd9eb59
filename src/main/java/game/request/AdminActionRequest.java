/*
 * One job for four room admin actions, chosen by the type passed at construction: reset room,
 * report, restart and staff. The report call also sends level and reason, and the staff call sends
 * status. These are set through setters that must be called before create() builds the request,
 * because unset values go out as 0 or null.
 */
package game.request;

import com.qualavan.wawaji.newmode.BaseObject;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.AdminReportApi;
import app.net.endpoints.AdminResetRoomApi;
import app.net.endpoints.AdminRestartApi;
import app.net.endpoints.AdminStaffApi;

import io.reactivex.Flowable;

public abstract class AdminActionRequest extends MvpHttpJob<BaseObject> {

    public static final int TYPE_RESET_ROOM = 0;
    public static final int TYPE_REPORT = 1;
    public static final int TYPE_RESTART = 2;
    public static final int TYPE_STAFF = 3;

    private int status;
    private int roomId;
    private int type;
    private int level;
    private String reason;


    public AdminActionRequest(int roomId, int type) {
        this.roomId = roomId;
        this.type = type;
    }

    @Override
    public Flowable create() {
        // Any type outside 0 to 3 falls through to the staff call, so a type of 7 behaves like
        // TYPE_STAFF and sends the current status.
        switch (type) {
            case TYPE_RESET_ROOM:
                return createService(AdminResetRoomApi.class).adminResetRoom(roomId);
            case TYPE_REPORT:
                return createService(AdminReportApi.class).adminReport(roomId, level, reason);
            case TYPE_RESTART:
                return createService(AdminRestartApi.class).adminRestart(roomId);
            case TYPE_STAFF:
                return createService(AdminStaffApi.class).adminStaff(roomId, status);
            default:
                return createService(AdminStaffApi.class).adminStaff(roomId, status);
        }
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
