// Stand-in for the Tencent iLive SDK (not served by any registry): lets the room code run; no live video.
package com.tencent.ilivesdk.core;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.view.ILiveRootView;

/** Joining and quitting succeed at once (onSuccess with the room id, or 0 for quit). */
public class ILiveRoomManager {

    private static final ILiveRoomManager INSTANCE = new ILiveRoomManager();
    private ILiveRoomOption option;
    private int roomId;

    public static ILiveRoomManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public int joinRoom(int roomId, ILiveRoomOption option, ILiveCallBack callBack) {
        this.roomId = roomId;
        this.option = option;
        if (callBack != null) {
            // Succeeds at once on the caller's thread, with no room actually entered, unlike the
            // real SDK, which joins asynchronously.
            callBack.onSuccess(roomId);
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    public int quitRoom(ILiveCallBack callBack) {
        option = null;
        roomId = 0;
        if (callBack != null) {
            callBack.onSuccess(0);
        }
        return 0;
    }

    /** The option of the room joined last, null after quitRoom. */
    public ILiveRoomOption getOption() {
        return option;
    }

    public int getRoomId() {
        return roomId;
    }

    public boolean initRootViewArr(ILiveRootView[] views) {
        return true;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
