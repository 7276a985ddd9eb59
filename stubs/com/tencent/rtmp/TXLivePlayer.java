// Stand-in for the Tencent LiteAV player (not served by any registry): plays nothing; the video view stays empty.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** startPlay accepts the URL (returns 0) and reports the play begin (2004) on the main thread; no frames follow. */
public class TXLivePlayer {

    private ITXLivePlayListener listener;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public boolean enableHardwareDecode(boolean enable) {
        // Always false, as if hardware decoding were unavailable, whereas the real player returns
        // true when it can turn it on.
        return false;
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public int startPlay(String url, int type) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPlayEvent(2004, new Bundle());
                }
            }
        });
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
