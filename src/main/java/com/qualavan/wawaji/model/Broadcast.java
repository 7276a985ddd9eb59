/*
 * Data holder for a broadcast event with its user, room, text and icon; Member carries a member
 * event tied to a room.
 */
package com.qualavan.wawaji.model;

public class Broadcast {
    public String event;
    public User user;
    public Room room;
    public String text;
    public String icon;

    public static class Member {
        public String event;
        public String room_id;
        public long member_id;
        public User member;
    }
}
