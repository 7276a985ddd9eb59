// Stand-in for the Tencent LiveSDK (not served by any registry): lets the room code run; sends succeed locally, nothing is received.
package com.tencent.livesdk;

public class ILVChangeRoleRes {

    private final int roomId;

    public ILVChangeRoleRes(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }
}
