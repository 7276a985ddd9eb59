// Stand-in for the Tencent iLive SDK (not served by any registry): lets the room code run; no live video.
package com.tencent.ilivesdk.view;

/** Holder of the render-mode enum. */
public class BaseVideoView {

    public enum BaseRenderMode {
        SCALE_TO_FIT
    }
}
