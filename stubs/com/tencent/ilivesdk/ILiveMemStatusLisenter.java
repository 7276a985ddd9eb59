// Stand-in for the Tencent iLive SDK (not served by any registry): lets the room code run; no live video.
package com.tencent.ilivesdk;

public interface ILiveMemStatusLisenter {
    boolean onEndpointsUpdateInfo(int eventId, String[] updateList);
}
