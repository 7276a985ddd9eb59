// Stand-in for the Tencent iLive SDK (not served by any registry): lets the room code run; no live video.
package com.tencent.ilivesdk;

public interface ILiveCallBack<T> {

    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
