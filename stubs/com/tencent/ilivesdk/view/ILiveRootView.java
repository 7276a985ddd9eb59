// Stand-in for the Tencent iLive SDK (not served by any registry): lets the room code run; no live video.
package com.tencent.ilivesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Video view that shows nothing; render/closeVideo only switch isRendering(). */
public class ILiveRootView extends View {

    private boolean rendering;

    public ILiveRootView(Context context) {
        super(context);
    }

    public ILiveRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only sets the flag and draws nothing; the listener from setVideoListener is never called,
     * unlike the real view.
     */
    public boolean render(String identifier, int srcType) {
        rendering = true;
        return true;
    }

    public void closeVideo() {
        rendering = false;
    }

    public boolean isRendering() {
        return rendering;
    }

    public void setVideoListener(VideoListener listener) {
    }

    public void setAutoOrientation(boolean autoOrientation) {
    }

    public void setRotate(boolean rotate) {
    }

    public void setZOrderMediaOverlay(boolean mediaOverlay) {
    }

    public void setSameDirectionRenderMode(BaseVideoView.BaseRenderMode mode) {
    }

    public void setDiffDirectionRenderMode(BaseVideoView.BaseRenderMode mode) {
    }
}
