// Stand-in for the Tencent LiteAV player (not served by any registry): plays nothing; the video view stays empty.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {

    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
