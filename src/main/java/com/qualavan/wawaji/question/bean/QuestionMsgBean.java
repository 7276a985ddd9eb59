/*
 * Holds a user's id, nickname and avatar, read-only through getters; it does not extend
 * BaseObject.
 */
package com.qualavan.wawaji.question.bean;

import java.io.Serializable;

public class QuestionMsgBean implements Serializable {

    private long id;
    private String nickname;
    private String avatar;

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
