// Stand-in for the Tencent IM SDK (TIM, not served by any registry): sends succeed locally, nothing is received, unread counts are 0.
package com.tencent;

public interface TIMValueCallBack<T> {

    void onSuccess(T data);

    void onError(int code, String desc);
}
