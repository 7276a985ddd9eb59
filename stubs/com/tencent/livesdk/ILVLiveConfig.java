// Stand-in for the Tencent LiveSDK (not served by any registry): lets the room code run; sends succeed locally, nothing is received.
package com.tencent.livesdk;

import com.tencent.TIMMessage;
import com.tencent.TIMUserProfile;

public class ILVLiveConfig {

    /** Incoming room messages; this stand-in delivers none. */
    public interface ILVLiveMsgListener {

        void onNewTextMsg(ILVText text, String senderId, TIMUserProfile userProfile);

        void onNewCustomMsg(ILVCustomCmd cmd, String id, TIMUserProfile userProfile);

        void onNewOtherMsg(TIMMessage message);
    }
}
