/*
 * Holds one chat line: a type code, sender name, text and avatar, with setters for everything
 * except type.
 */
package com.qualavan.wawaji.question.bean;

import java.io.Serializable;

public class ChatEntity implements Serializable {

    /**
     * There is no setter, so an instance filled only through the setters keeps type 0.
     */
    private int type;
    private String senderName;
    private String context;
    private String avatar;

    public int getType() {
        return type;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
