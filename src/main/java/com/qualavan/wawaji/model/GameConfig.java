/*
 * Game configuration holding token, ws and tcp strings plus nested live stream settings.
 */
package com.qualavan.wawaji.model;

import com.google.gson.annotations.SerializedName;

public class GameConfig extends BaseObject {

    public static class LiveConfig{
        public String appid;
        public String identifier;
        public String signature;
        public long expire_until;
    }

    public String token;
    public String ws;
    public String tcp;
    /**
     * Gson fills this from the JSON key live_stream, not from the Java field name.
     */
    @SerializedName("live_stream")
    public LiveConfig liveConfig;
}
