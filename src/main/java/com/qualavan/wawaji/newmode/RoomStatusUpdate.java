/*
 * Mutable holder for a room's status change tied to a user id; every field has a setter and starts
 * at 0.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class RoomStatusUpdate implements Serializable {

    private long roomId;
    private int status;
    private long userId;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // For roomId 5, status 1 and userId 9 this yields RoomStatusUpdate{roomId=5, status=1,
        // userId=9}.
        return "RoomStatusUpdate{roomId=" + roomId + ", status=" + status + ", userId=" + userId + "}";
    }
}
