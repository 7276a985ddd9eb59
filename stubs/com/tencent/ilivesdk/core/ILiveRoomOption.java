// Stand-in for the Tencent iLive SDK (not served by any registry): lets the room code run; no live video.
package com.tencent.ilivesdk.core;

import com.tencent.av.sdk.AVView;
import com.tencent.ilivesdk.ILiveMemStatusLisenter;

/** Room settings built by chaining; they change nothing here. */
public class ILiveRoomOption<T> {

    /**
     * The host id and every chained setting are dropped here, so the listeners passed in are never
     * called, unlike the real SDK.
     */
    public ILiveRoomOption(String hostId) {
    }

    public ILiveRoomOption<T> controlRole(String role) {
        return this;
    }

    public ILiveRoomOption<T> autoRender(boolean autoRender) {
        return this;
    }

    public ILiveRoomOption<T> autoCamera(boolean autoCamera) {
        return this;
    }

    public ILiveRoomOption<T> autoMic(boolean autoMic) {
        return this;
    }

    public ILiveRoomOption<T> autoSpeaker(boolean autoSpeaker) {
        return this;
    }

    public ILiveRoomOption<T> authBits(long authBits) {
        return this;
    }

    public ILiveRoomOption<T> videoMode(int videoMode) {
        return this;
    }

    public ILiveRoomOption<T> setRequestViewLisenter(onRequestViewListener listener) {
        return this;
    }

    public ILiveRoomOption<T> roomDisconnectListener(onRoomDisconnectListener listener) {
        return this;
    }

    public ILiveRoomOption<T> setRoomMemberStatusLisenter(ILiveMemStatusLisenter listener) {
        return this;
    }

    public interface onRequestViewListener {
        void onComplete(String[] identifierList, AVView[] viewList, int count, int result, String errMsg);
    }

    public interface onRoomDisconnectListener {
        void onRoomDisconnect(int errCode, String errMsg);
    }
}
