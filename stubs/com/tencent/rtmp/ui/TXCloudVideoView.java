// Stand-in for the Tencent LiteAV player (not served by any registry): plays nothing; the video view stays empty.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, while the SDK's view releases its rendering resources in onDestroy.
     */
    public void onDestroy() {
    }
}
