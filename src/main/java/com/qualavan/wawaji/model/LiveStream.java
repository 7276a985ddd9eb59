/*
 * Live stream settings for a room: master and slave01 user ids and the matching live_url entries.
 */
package com.qualavan.wawaji.model;

public class LiveStream extends BaseObject {
    public int room_id;
    public String master_user_id;
    public String slave01_user_id;

    public static class LiveURL {
        public String master;
        public String slave01;
    }

    public LiveURL live_url;
}
