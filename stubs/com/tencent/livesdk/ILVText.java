// Stand-in for the Tencent LiveSDK (not served by any registry): lets the room code run; sends succeed locally, nothing is received.
package com.tencent.livesdk;

/** A text message to a destination (a group id for eGroupMsg). */
public class ILVText<T> {

    private final String destId;
    private final String text;

    public ILVText(ILVTextType type, String destId, String text) {
        this.destId = destId;
        this.text = text;
    }

    public String getDestId() {
        return destId;
    }

    public String getText() {
        return text;
    }

    public enum ILVTextType {
        eGroupMsg
    }
}
