/*
 * Holds one member's id, avatar and nickname, fixed at construction, plus a VIP level that is the
 * only field able to change afterwards.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class MemberUserBean implements Serializable {

    private long id;
    private String avatar;
    private String nickname;
    /**
     * The constructor does not set this, so it reads 0 until setVip_level is called.
     */
    private int vip_level;

    public MemberUserBean(long id, String avatar, String nickname) {
        this.id = id;
        this.avatar = avatar;
        this.nickname = nickname;
    }

    public long getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }
}
