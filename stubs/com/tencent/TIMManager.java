// Stand-in for the Tencent IM SDK (TIM, not served by any registry): sends succeed locally, nothing is received, unread counts are 0.
package com.tencent;

public class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation();
    }
}
