/*
 * Callback contract for game events: a received broadcast, a room member change and a room state
 * change.
 */
package com.qualavan.wawaji.manager;

import com.qualavan.wawaji.model.Broadcast;
import com.qualavan.wawaji.model.Room;

public interface GameObserver {
    void onBroadcastReceived(Broadcast broadcast);

    void onRoomMemberUpdated(Broadcast.Member member);

    void onRoomStateUpdated(Room room);
}
