// Stand-in for the Tencent IM SDK (TIM, not served by any registry): sends succeed locally, nothing is received, unread counts are 0.
package com.tencent;

public class TIMCustomElem extends TIMElem {

    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
