/*
 * Public fields filled straight from the payload; refreshState copies only state and state_text,
 * leaving id, name, cover and price as they were.
 */
package com.qualavan.wawaji.model;

/**
 * A room card of the room list; refreshState takes the live state from a newer copy.
 */
public class Room extends BaseObject {
    public String id;
    public String name;
    public String cover;
    public long price;
    public String state;
    public String state_text;

    /**
     * A null room throws a NullPointerException.
     */
    public void refreshState(Room room) {
        this.state = room.state;
        this.state_text = room.state_text;
    }
}
