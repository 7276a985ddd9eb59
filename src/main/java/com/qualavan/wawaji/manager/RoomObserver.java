package com.qualavan.wawaji.manager;

import com.qualavan.wawaji.newmode.RoomStatusUpdate;
import com.qualavan.wawaji.newmode.RoomUserMessage;

import room.protobuf.Wawa;

/**
 * 观察者模式 成员发生变化，关心房间状态，关心广播消息
 *
 */
public interface RoomObserver {
    /**
     * 房间状态变化
     * @param status 房间状态
     */
    public void onRoomStateUpdated(RoomStatusUpdate status);

    /**
     * 房间成员变化
     * @param joinOrLeave 加入或离开
     * @param alistMessage 具体成员信息
     */
    public void onRoomMemberUpdated(boolean joinOrLeave,RoomUserMessage alistMessage);

    /**
     * 广播
     * @param broadcastMessage 广播消息
     */
    public void onBroadcastReceived(RoomUserMessage broadcastMessage);

    /**
     * 房间结束
     * @param endless 房间结束消息
     */
    public void onRoomEndLess(Wawa.RoomEndLessMessage endless);


}
