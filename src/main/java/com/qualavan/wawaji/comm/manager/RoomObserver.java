/*
 * Callback contract for room events: implementers receive broadcast messages, room state updates,
 * member enter-or-exit changes and RoomEndLess messages.
 */
package com.qualavan.wawaji.comm.manager;

import com.qualavan.wawaji.newmode.RoomStatusUpdate;
import com.qualavan.wawaji.newmode.RoomUserMessage;

import room.protobuf.Wawa;

public interface RoomObserver {
    void onBroadcastReceived(RoomUserMessage msg);

    void onRoomStateUpdated(RoomStatusUpdate roomStateUpdate);

    void onRoomMemberUpdated(boolean isUserEnterOrExit, RoomUserMessage userMessages);

    void onRoomEndLess(Wawa.RoomEndLess roomEndLess);
}
