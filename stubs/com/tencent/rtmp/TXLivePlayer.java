// Stand-in for the Tencent LiteAV player (not served by any registry): plays nothing and reports no events; the video view stays empty.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** startPlay accepts the URL (returns 0) and nothing plays. */
public class TXLivePlayer {

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
    }

    public boolean enableHardwareDecode(boolean enable) {
        return false;
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public int startPlay(String url, int type) {
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }

    public int stopRecord() {
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }
}
