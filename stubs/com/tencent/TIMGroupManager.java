// Stand-in for the Tencent IM SDK (TIM, not served by any registry): sends succeed locally, nothing is received, unread counts are 0.
package com.tencent;

/** Joining and quitting groups succeed at once. */
public class TIMGroupManager {

    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        if (callBack != null) {
            // Succeeds at once without contacting any server, unlike the real SDK.
            callBack.onSuccess();
        }
    }

    public void quitGroup(String groupId, TIMCallBack callBack) {
        if (callBack != null) {
            callBack.onSuccess();
        }
    }
}
