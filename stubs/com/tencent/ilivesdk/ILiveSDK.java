// Stand-in for the Tencent iLive SDK (not served by any registry): lets the room code run; no live video.
package com.tencent.ilivesdk;

/** Entry point; the context engine accepts video requests and sends no video. */
public class ILiveSDK {

    private static final ILiveSDK INSTANCE = new ILiveSDK();
    private final ContextEngine contextEngine = new ContextEngine();

    public static ILiveSDK getInstance() {
        return INSTANCE;
    }

    public ContextEngine getContextEngine() {
        return contextEngine;
    }

    public static class ContextEngine {

        public int requestUserVideoData(String identifier, int srcType) {
            // Returns 0, but no video data ever arrives, unlike the real SDK.
            return 0;
        }

        public int removeUserVideoData(String identifier, int srcType) {
            return 0;
        }
    }
}
