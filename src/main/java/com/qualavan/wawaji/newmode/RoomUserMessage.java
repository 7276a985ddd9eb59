/*
 * Mutable holder tying a user's id, nickname and avatar to a room, a product and a game session;
 * numeric fields start at 0 and strings at null until a setter runs.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class RoomUserMessage implements Serializable {

    /**
     * All ids are long, so they can hold values beyond int range.
     */
    private long roomId;
    private long uid;
    private String nickname;
    private String avatar;
    private long productId;
    /**
     * The class does not override equals or hashCode, so two messages holding the same values
     * still compare unequal.
     */
    private long gameSessionId;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getGameSessionId() {
        return gameSessionId;
    }

    public void setGameSessionId(long gameSessionId) {
        this.gameSessionId = gameSessionId;
    }
}
