// Stand-in for the Tencent LiveSDK (not served by any registry): lets the room code run; sends succeed locally, nothing is received.
package com.tencent.livesdk;

/** A custom command (number and text) to a destination. */
public class ILVCustomCmd {

    private int cmd;
    private String text;
    private String destId;
    private ILVText.ILVTextType type;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDestId() {
        return destId;
    }

    public void setDestId(String destId) {
        this.destId = destId;
    }

    public ILVText.ILVTextType getType() {
        return type;
    }

    public void setType(ILVText.ILVTextType type) {
        this.type = type;
    }
}
