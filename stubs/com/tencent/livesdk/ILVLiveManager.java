// Stand-in for the Tencent LiveSDK (not served by any registry): lets the room code run; sends succeed locally, nothing is received.
package com.tencent.livesdk;

import com.tencent.TIMMessage;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveRoomManager;

/** Role changes and message sends succeed at once; onSuccess gets the role result or the message sent. */
public class ILVLiveManager {

    private static final ILVLiveManager INSTANCE = new ILVLiveManager();

    public static ILVLiveManager getInstance() {
        return INSTANCE;
    }

    /**
     * All role changes and sends here succeed at once on the caller's thread without reaching any
     * server, and nothing is ever received, unlike the real SDK.
     */
    public int upToVideoMember(String role, boolean camera, boolean mic, ILiveCallBack<ILVChangeRoleRes> callBack) {
        if (callBack != null) {
            callBack.onSuccess(new ILVChangeRoleRes(ILiveRoomManager.getInstance().getRoomId()));
        }
        return 0;
    }

    public int downToNorMember(String role, ILiveCallBack<ILVChangeRoleRes> callBack) {
        if (callBack != null) {
            callBack.onSuccess(new ILVChangeRoleRes(ILiveRoomManager.getInstance().getRoomId()));
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    public int sendText(ILVText text, ILiveCallBack callBack) {
        if (callBack != null) {
            callBack.onSuccess(text);
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    public int sendCustomCmd(ILVCustomCmd cmd, ILiveCallBack callBack) {
        if (callBack != null) {
            callBack.onSuccess(cmd);
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    public int sendOtherMessage(String destId, TIMMessage message, ILiveCallBack callBack) {
        if (callBack != null) {
            callBack.onSuccess(message);
        }
        return 0;
    }
}
