/*
 * Data for one game session: id, state and its text, members and their count, the player, a video
 * URL, and the creation time kept both as a Date and as a long.
 */
package com.qualavan.wawaji.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Session extends BaseObject {

    public int id;
    /**
     * Gson fills this from the JSON key live_stream_settings.
     */
    @SerializedName("live_stream_settings")
    public LiveStream liveStream;
    public String video_url;
    public Date created_at;
    public long created_ts;
    public String state;
    public String state_text;
    public List<User> members;
    public int members_count;
    public User player;

    public Session() {
        super();
    }

}
