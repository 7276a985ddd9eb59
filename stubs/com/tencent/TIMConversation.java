// Stand-in for the Tencent IM SDK (TIM, not served by any registry): sends succeed locally, nothing is received, unread counts are 0.
package com.tencent;

/** A conversation with no messages: nothing unread, sends succeed with the message sent. */
public class TIMConversation {

    TIMConversation() {
    }

    public long getUnreadMessageNum() {
        return 0;
    }

    public void setReadMessage() {
    }

    public void sendMessage(TIMMessage message, TIMValueCallBack<TIMMessage> callBack) {
        if (callBack != null) {
            // Reports success at once on the caller's thread and sends nothing, unlike the real
            // SDK, which reports after the send completes.
            callBack.onSuccess(message);
        }
    }
}
